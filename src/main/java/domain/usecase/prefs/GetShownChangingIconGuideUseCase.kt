/*
 * Wraps one PreferenceStore read as a parameterless use case. execute returns the stored flag
 * telling whether the changing-icon guide was shown, and the dispatcher goes to the base class.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether the changing-icon guide has been shown (shown_changing_icon_guide).
 */
class GetShownChangingIconGuideUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {

    override suspend fun execute(): Boolean {
        return preferenceStorage.getShownChangingIconGuide()
    }
}
