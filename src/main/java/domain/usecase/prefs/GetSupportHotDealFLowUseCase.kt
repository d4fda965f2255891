/*
 * Wraps an injected Boolean flow so each value reaches collectors as Result.Success, with no
 * dispatcher switch or error mapping.
 */
package domain.usecase.prefs

import app.cosmetics.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetSupportHotDealFlowUseCase(
    private val flow: Flow<Boolean>
) : Flow<Result.Success<Boolean>> {

    override suspend fun collect(collector: FlowCollector<Result.Success<Boolean>>) {
        flow.collect() {
            collector.emit(Result.Success(it))
        }
    }

}
