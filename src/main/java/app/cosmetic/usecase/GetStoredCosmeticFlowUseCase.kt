package app.cosmetic.usecase

import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.cosmetics.result.ColorSelectionList as Resource

class GetStoredCosmeticFlowUseCase(
    private val upstream: Flow<StoredCosmetic>
) : Flow<Resource.Success<StoredCosmetic>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<StoredCosmetic>>) {
        upstream.map { Resource.Success(it) }.collect(collector)
    }
}
