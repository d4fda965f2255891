package app.cosmetic.usecase

import app.cosmetics.data.CosmeticStore
import kotlinx.coroutines.CoroutineDispatcher as y_2
import usecase.CoroutineUseCase

class DeleteCustomCosmeticUseCase(
    private val cosmeticRepository: CosmeticStore,
    dispatcher: y_2,
) : CoroutineUseCase<String, Unit>(dispatcher) {
    override suspend fun execute(parameter: String) {
        cosmeticRepository.deleteCustomCosmetic(parameter)
    }
}
