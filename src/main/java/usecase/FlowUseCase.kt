/*
 * Base for streaming operations: subclasses build the flow, and invoke runs it on the injected
 * dispatcher, turning a thrown error into one final Result.Error.
 */
package usecase

import app.cosmetics.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    protected abstract fun createFlow(param: P): Flow<Result<R>>

    operator fun invoke(param: P): Flow<Result<R>> = createFlow(param)
        .catch {
            // The caught Throwable is wrapped in a new Exception and becomes its cause.
            emit(Result.Error(Exception(it)))
        }
        .flowOn(coroutineDispatcher)
}
