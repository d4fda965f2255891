package app.cosmetic.usecase

import com.mivivia.cosmetics.shared.model.Cosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.cosmetics.result.ColorSelectionList as Resource

class GetCosmeticsByCategoryIdFlowUseCase(
    private val upstream: Flow<List<Cosmetic>>
) : Flow<Resource.Success<List<Cosmetic>>> {
    override suspend fun collect(collector: FlowCollector<Resource.Success<List<Cosmetic>>>) {
        upstream.map { Resource.Success(it) }.collect(collector)
    }
}
