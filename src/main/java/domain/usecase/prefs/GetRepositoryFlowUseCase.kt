package domain.usecase.prefs

import app.cosmetics.data.UserSession
import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import usecase.FlowUseCase

class GetRepositoryFlowUseCase(
    private val repository: UserSession,
    coroutineContext: CoroutineDispatcher
) : FlowUseCase<Unit, Boolean>(coroutineContext) {

    override fun createFlow(parameters: Unit): Flow<ColorSelectionList<Boolean>> {
        return repository.fetchAndActivate()
    }
}
