/*
 * Wraps one PreferenceStore read as a parameterless use case. execute returns the stored time of
 * the last in-app review request unchanged, and the dispatcher goes to the base class.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * When the in-app review was last requested (last_review_requested_time).
 */
class GetLastReviewRequestedTimeUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Long>(coroutineContext) {

    override suspend fun execute(): Long {
        return preferenceStorage.getLastReviewRequestedTime()
    }
}
