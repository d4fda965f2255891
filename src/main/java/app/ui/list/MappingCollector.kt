/*
 * Unwraps each emitted Result to its success data, or an empty list when it is not a success, and
 * forwards that downstream.
 */
package app.ui.list

import app.cosmetics.result.successOr

import app.cosmetics.result.Result

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(

    private val upstream: FlowCollector<T>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val filtered = (value as Result<*>).successOr(emptyList<Any>())
        upstream.emit(filtered as T)
    }
}
