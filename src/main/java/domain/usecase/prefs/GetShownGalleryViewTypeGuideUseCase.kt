/*
 * Wraps one PreferenceStore read as a parameterless use case. execute returns the stored flag
 * telling whether the gallery view type guide was shown, and the dispatcher goes to the base
 * class.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * Whether the gallery view type guide has been shown (shown_gallery_view_type_guide).
 */
class GetShownGalleryViewTypeGuideUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Boolean>(coroutineContext) {

    override suspend fun execute(): Boolean {
        return preferenceStorage.getShownGalleyViewTypeGuide()
    }
}
