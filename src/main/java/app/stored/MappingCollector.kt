package app.stored

import app.mapper.ColorListMapper
import app.model.ColorSelectionList
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<ColorSelectionList> {

    override suspend fun emit(value: ColorSelectionList) {
        downstream.emit(
            ColorListMapper.map(value, emptyList()) as T
        )
    }
}
