package app.hotdeal

import app.cosmetics.result.Result
import app.cosmetics.result.successOr

/**
 * Maps every emitted [Result] before passing the result on to [downstream].
 */
class HotDealMapCollector<T>(
        val downstream: kotlinx.coroutines.flow.FlowCollector<Any>): kotlinx.coroutines.flow.FlowCollector<T>
{
    override suspend fun emit(value: T) = downstream.emit(
            (value as Result<List<Any>>).successOr(
                    emptyList()))
}
