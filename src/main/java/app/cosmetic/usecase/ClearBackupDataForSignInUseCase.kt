package app.cosmetic.usecase

import app.cosmetics.data.CosmeticStore
import kotlinx.coroutines.CoroutineDispatcher as y_2
import usecase.NonParamCoroutineUseCase

class ClearBackupDataForSignInUseCase(
    private val cosmeticRepository: CosmeticStore,
    dispatcher: y_2,
) : NonParamCoroutineUseCase<Unit>(dispatcher) {
    override suspend fun execute() {
        cosmeticRepository.clearAll()
    }
}
