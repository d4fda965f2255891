package usecase

import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class NonParamCoroutineUseCase<R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    protected abstract suspend fun execute(): R

    suspend operator fun invoke(): ColorSelectionList<R> {
        return try {
            withContext(coroutineDispatcher) {
                ColorSelectionList.Success(execute())
            }
        } catch (e: Exception) {
            Timber.e(e)
            ColorSelectionList.Error(e)
        }
    }
}
