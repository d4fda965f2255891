/*
 * Parameterless counterpart of the coroutine use-case base: invoke runs execute on the injected
 * dispatcher and returns Result.Success, or Result.Error after logging any thrown Exception.
 */
package usecase

import app.cosmetics.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class NonParamCoroutineUseCase<R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    protected abstract suspend fun execute(): R

    suspend operator fun invoke(): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute())
            }
        } catch (e: Exception) {
            Timber.e(e)
            Result.Error(e)
        }
    }
}
