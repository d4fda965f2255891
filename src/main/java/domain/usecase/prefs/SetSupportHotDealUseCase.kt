/*
 * Forwards the Boolean given to this use case to PreferenceStore.setHotDealOn; the dispatcher is
 * handed to the CoroutineUseCase base.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetSupportHotDealUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<Boolean, Unit>(coroutineContext) {


    /**
     * Both true and false are written, so this call can also turn the setting off.
     */
    override suspend fun execute(enabled:Boolean) {
        preferenceStorage.setHotDealOn(enabled)
    }
}
