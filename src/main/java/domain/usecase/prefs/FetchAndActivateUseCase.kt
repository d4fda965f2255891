/*
 * Exposes the remote config fetch-and-activate outcome as a flow. The repository's flow of Boolean
 * results passes through unchanged, with no mapping here.
 */
package domain.usecase.prefs

import app.cosmetics.data.RemoteConfigRepository
import app.cosmetics.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import usecase.FlowUseCase

class FetchAndActivateUseCase(
    private val repository: RemoteConfigRepository,
    coroutineContext: CoroutineDispatcher
) : FlowUseCase<Unit, Boolean>(coroutineContext) {

    override fun createFlow(parameters: Unit): Flow<Result<Boolean>> {
        return repository.fetchAndActivate()
    }
}
