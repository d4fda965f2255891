/*
 * Forwards the StoredCosmetic parameter unchanged to the store's setStoredCosmetic and returns
 * Unit; the dispatcher goes to the base use case, not used here.
 */
package app.cosmetic.usecase

import app.cosmetics.data.CosmeticStore
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetStoredCosmeticUseCase(
    private val cosmeticRepository: CosmeticStore,
    dispatcher: CoroutineDispatcher,
) : CoroutineUseCase<StoredCosmetic, Unit>(dispatcher) {
    override suspend fun execute(parameter: StoredCosmetic) {
        cosmeticRepository.setStoredCosmetic(parameter)
    }
}
