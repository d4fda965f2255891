package domain.usecase.prefs

import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetViewTypeFlowUseCase(
    private val flow: Flow<Int>
) : Flow<ColorSelectionList.Success<Int>> {
    override suspend fun collect(collector: FlowCollector<ColorSelectionList.Success<Int>>) {
        flow.collect() {
            collector.emit(ColorSelectionList.Success(it))
        }
    }

}
