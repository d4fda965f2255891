package usecase

import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    protected abstract fun createFlow(param: P): Flow<ColorSelectionList<R>>

    operator fun invoke(param: P): Flow<ColorSelectionList<R>> = createFlow(param)
        .catch {
            emit(ColorSelectionList.Error(Exception(it)))
        }
        .flowOn(coroutineDispatcher)
}
