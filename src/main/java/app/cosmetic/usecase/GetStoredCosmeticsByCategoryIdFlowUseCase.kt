/*
 * Adapts a flow of stored-cosmetic lists into a flow of Result.Success values, so this class never
 * emits any other Result case.
 */
package app.cosmetic.usecase

import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.cosmetics.result.Result

class GetStoredCosmeticsByCategoryIdFlowUseCase(
    private val upstream: Flow<List<StoredCosmetic>>
) : Flow<Result.Success<List<StoredCosmetic>>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<List<StoredCosmetic>>>) {
        // Each collect re-collects upstream; an empty list still arrives as success, and upstream
        // exceptions reach the collector uncaught.
        upstream.map { Result.Success(it) }.collect(collector)
    }
}
