package home

import color.ColorSelectionList

import kotlinx.coroutines.flow.FlowCollector

import mapper.ColorListMapper

class FlowMapCollector<T>(
    val upstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        upstream.emit(ColorListMapper.mapToItems(value as ColorSelectionList, false))
}
