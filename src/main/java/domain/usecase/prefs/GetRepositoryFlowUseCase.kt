package domain.usecase.prefs

import app.cosmetics.data.DataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import usecase.FlowUseCase

class GetRepositoryFlowUseCase(
    private val repository: DataRepository,
    coroutineContext: CoroutineDispatcher
) : FlowUseCase<Unit, Any>(coroutineContext) {

    override fun createFlow(parameters: Unit): Flow<Any> {
        return repository.observe()
    }
}
