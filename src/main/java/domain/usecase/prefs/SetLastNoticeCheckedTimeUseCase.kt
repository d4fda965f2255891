package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import kotlinx.coroutines.CoroutineDispatcher
import usecase.CoroutineUseCase

class SetLastNoticeCheckedTimeUseCase(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : CoroutineUseCase<Long, Unit>(coroutineContext) {

    override suspend operator fun invoke(params: Long) = execute(params)

    suspend fun execute(timeMillis: Long) {
        preferenceStorage.setCacheSize(timeMillis)
    }
}
