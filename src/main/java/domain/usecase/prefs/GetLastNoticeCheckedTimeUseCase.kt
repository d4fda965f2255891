/*
 * Wraps one PreferenceStore read as a parameterless use case. execute returns the stored last
 * notice check time unchanged, and the dispatcher goes to the base class.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * When the notices were last checked (last_checked_notice_time).
 */
class GetLastNoticeCheckedTimeUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Long>(coroutineContext) {

    override suspend fun execute(): Long {
        return preferenceStorage.getLastCheckedNoticeTime()
    }
}
