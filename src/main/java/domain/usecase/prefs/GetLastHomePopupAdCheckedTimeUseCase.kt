package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * When the home popup ad was last dismissed for the day (last_checked_home_popup_ad_time).
 */
class GetLastHomePopupAdCheckedTimeUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Long>(coroutineContext) {

    override suspend fun execute(): Long {
        return preferenceStorage.getLastCheckedHomePopupAdTime()
    }
}
