/*
 * Wraps one PreferenceStore read as a parameterless use case. execute returns the stored flag
 * telling whether the add guide was shown, and the dispatcher goes to the base class.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether the add-cosmetic guide has been shown (shown_adding_food_guide).
 */
class GetShownAddingGuideUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {

    override suspend fun execute(): Boolean {
        return preferenceStorage.getShownAddingGuide()
    }
}
