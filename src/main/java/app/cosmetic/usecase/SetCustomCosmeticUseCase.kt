/*
 * Forwards the Cosmetic parameter unchanged to the store's setCustomCosmetic and returns Unit; the
 * dispatcher is only handed to the base use case.
 */
package app.cosmetic.usecase

import app.cosmetics.data.CosmeticStore
import com.mivivia.cosmetics.shared.model.Cosmetic
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetCustomCosmeticUseCase(
    private val cosmeticRepository: CosmeticStore,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<Cosmetic, Unit>(dispatcher) {
    override suspend fun execute(parameter: Cosmetic) {
        cosmeticRepository.setCustomCosmetic(parameter)
    }
}
