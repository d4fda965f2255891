/*
 * Forwards the Long given to this use case to PreferenceStore.setLastCheckedNoticeTime; the
 * dispatcher is handed to the CoroutineUseCase base.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetLastNoticeCheckedTimeUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<Long, Unit>(coroutineContext) {


    /**
     * Nothing checks the range, so zero or negative values reach the store as they are.
     */
    override suspend fun execute(timeMillis: Long) {
        preferenceStorage.setLastCheckedNoticeTime(timeMillis)
    }
}
