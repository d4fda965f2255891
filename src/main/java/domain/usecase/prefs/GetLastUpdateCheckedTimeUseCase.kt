/*
 * Wraps one PreferenceStore read as a parameterless use case. execute returns the stored time of
 * the last update check unchanged, and the dispatcher goes to the base class.
 */
package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.NonParamCoroutineUseCase

/**
 * When the app update was last checked (last_updated_check_time).
 */
class GetLastUpdateCheckedTimeUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : NonParamCoroutineUseCase<Long>(coroutineContext) {

    override suspend fun execute(): Long {
        return preferenceStorage.getLastUpdatedCheckTime()
    }
}
