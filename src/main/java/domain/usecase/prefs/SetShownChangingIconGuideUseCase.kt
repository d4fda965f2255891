/*
 * Forwards the Boolean given to this use case to PreferenceStore.setShownChangingIconGuide; the
 * dispatcher is handed to the CoroutineUseCase base.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetShownChangingIconGuideUseCase(
        private val preferenceStorage: PreferenceStore,
        coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<Boolean, Unit>(coroutineContext) {


    /**
     * Both true and false are written, so this call can also clear the flag.
     */
    override suspend fun execute(shown: Boolean) {
        preferenceStorage.setShownChangingIconGuide(shown)
    }
}
