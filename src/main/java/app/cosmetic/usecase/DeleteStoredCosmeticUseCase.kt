/*
 * Forwards the String parameter unchanged to the store's deleteStoredCosmetic and returns Unit,
 * with no check here for empty or unknown values.
 */
package app.cosmetic.usecase

import app.cosmetics.data.CosmeticStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class DeleteStoredCosmeticUseCase(
    private val cosmeticRepository: CosmeticStore,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameter: String) {
        cosmeticRepository.deleteStoredCosmetic(parameter)
    }
}
