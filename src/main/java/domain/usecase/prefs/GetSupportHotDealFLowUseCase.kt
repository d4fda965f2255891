package domain.usecase.prefs

import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetSupportHotDealFlowUseCase(
    private val flow: Flow<Boolean>
) : Flow<ColorSelectionList.Success<Boolean>> {

    override suspend fun collect(collector: FlowCollector<ColorSelectionList.Success<Boolean>>) {
        flow.collect() {
            collector.emit(ColorSelectionList.Success(it))
        }
    }

}
