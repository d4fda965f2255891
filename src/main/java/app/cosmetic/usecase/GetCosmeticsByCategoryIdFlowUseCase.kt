/*
 * Adapts a flow of cosmetic lists into a flow of Result.Success values, so this class never emits
 * any other Result case.
 */
package app.cosmetic.usecase

import com.mivivia.cosmetics.shared.model.Cosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.cosmetics.result.Result

class GetCosmeticsByCategoryIdFlowUseCase(
    private val upstream: Flow<List<Cosmetic>>
) : Flow<Result.Success<List<Cosmetic>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<Cosmetic>>>) {
        // Each collect re-collects upstream; an empty list is still wrapped as success, and
        // upstream exceptions reach the collector uncaught.
        upstream.map { Result.Success(it) }.collect(collector)
    }
}
