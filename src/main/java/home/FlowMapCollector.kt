package home

import app.cosmetics.result.ColorSelectionList

import kotlinx.coroutines.flow.FlowCollector

import app.cosmetics.result.successOr

class FlowMapCollector<T>(
    val upstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        upstream.emit((value as ColorSelectionList<Any?>).successOr(false))
}
