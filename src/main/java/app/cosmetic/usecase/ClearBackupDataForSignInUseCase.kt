/*
 * Calls clearAll on the cosmetic store, takes no parameter and returns Unit; the dispatcher is
 * passed straight through to the base use case.
 */
package app.cosmetic.usecase

import app.cosmetics.data.CosmeticStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

class ClearBackupDataForSignInUseCase(
    private val cosmeticRepository: CosmeticStore,
    dispatcher: CoroutineDispatcher,
) : NonParamCoroutineUseCase<Unit>(dispatcher) {
    override suspend fun execute() {
        cosmeticRepository.clearAll()
    }
}
