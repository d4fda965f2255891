/*
 * Adapts a flow of single stored cosmetics into a flow of Result.Success values, so this class
 * never emits any other Result case.
 */
package app.cosmetic.usecase

import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.cosmetics.result.Result

class GetStoredCosmeticFlowUseCase(
    private val upstream: Flow<StoredCosmetic>
) : Flow<Result.Success<StoredCosmetic>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<StoredCosmetic>>) {
        // Each collect starts a fresh upstream collection, and upstream exceptions propagate to
        // the collector because nothing here catches them.
        upstream.map { Result.Success(it) }.collect(collector)
    }
}
