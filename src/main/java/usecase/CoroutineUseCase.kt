/*
 * Base for one-shot suspending operations: invoke runs the subclass's execute on the injected
 * dispatcher, wrapping its value in Result.Success, or any thrown Exception in a logged
 * Result.Error.
 */
package usecase

import app.cosmetics.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class CoroutineUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    protected abstract suspend fun execute(param: P): R

    suspend operator fun invoke(param: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute(param))
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }
}
