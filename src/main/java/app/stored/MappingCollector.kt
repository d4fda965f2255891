/*
 * Forwards each Result to the downstream collector as the value successOr returns, with an empty
 * list as fallback, cast to T.
 */
package app.stored

import app.cosmetics.result.successOr
import app.cosmetics.result.Result
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        downstream.emit(
            value.successOr(emptyList<Any>()) as T
        )
    }
}
