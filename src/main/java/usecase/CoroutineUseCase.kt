package usecase

import app.ui.ColorSelectionList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    protected abstract suspend fun execute(param: P): R

    suspend operator fun invoke(param: P): ColorSelectionList<R> {
        return try {
            withContext(coroutineDispatcher) {
                ColorSelectionList.Success(execute(param))
            }
        } catch (e: Exception) {
            Timber.e(e)
            ColorSelectionList.Failure(e)
        }
    }
}
