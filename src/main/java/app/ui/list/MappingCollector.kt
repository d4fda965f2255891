package app.ui.list

import app.colors.ColorListMapper

import app.ui.colors.ColorSelectionList

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(

    private val upstream: FlowCollector<T>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val filtered = ColorListMapper.map(value as ColorSelectionList, emptyList())
        upstream.emit(filtered as T)
    }
}
