/*
 * Adapts a collector by unwrapping each Result value before passing it downstream.
 */
package home

import app.cosmetics.result.Result

import kotlinx.coroutines.flow.FlowCollector

import app.cosmetics.result.successOr

class FlowMapCollector<T>(
    val upstream: FlowCollector<Any?>
) : FlowCollector<T> {
    /**
     * Each value is cast to Result and sent on as successOr(false), so downstream sees the data on
     * success and false otherwise; a value that is not a Result makes the cast throw.
     */
    override suspend fun emit(value: T) =
        upstream.emit((value as Result<Any?>).successOr(false))
}
