package domain.usecase.prefs

import app.cosmetics.data.PreferenceStore
import app.cosmetics.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import usecase.FlowUseCase

/**
 * The stored view type (view_type: 0 grid, 1 list, other gallery) as it changes.
 */
class ViewTypeFlowFactory(
    private val preferenceStorage: PreferenceStore,
    coroutineContext: CoroutineDispatcher
) : FlowUseCase<Unit, Int>(coroutineContext) {

    override fun createFlow(param: Unit): Flow<Result<Int>> {
        return GetViewTypeFlowUseCase(preferenceStorage.observeViewType())
    }
}
