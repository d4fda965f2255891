package app.stored

import app.cosmetics.result.successOr
import app.cosmetics.result.ColorSelectionList
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<ColorSelectionList<*>> {

    override suspend fun emit(value: ColorSelectionList<*>) {
        downstream.emit(
            value.successOr(emptyList<Any>()) as T
        )
    }
}
