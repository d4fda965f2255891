/*
 * Wraps an injected Int flow so each value reaches collectors as Result.Success, with no
 * dispatcher switch or error mapping.
 */
package domain.usecase.prefs

import app.cosmetics.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetViewTypeFlowUseCase(
    private val flow: Flow<Int>
) : Flow<Result.Success<Int>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<Int>>) {
        flow.collect() {
            collector.emit(Result.Success(it))
        }
    }

}
