package app.hotdeal

import app.cosmetics.result.ColorSelectionList
import app.cosmetics.result.successOr

/**
 * Maps every emitted [ColorSelectionList] before passing the result on to [downstream].
 */
class HotDealMapCollector<T>(
        val downstream: kotlinx.coroutines.flow.FlowCollector<Any>): kotlinx.coroutines.flow.FlowCollector<T>
{
    override suspend fun emit(value: T) = downstream.emit(
            (value as ColorSelectionList<List<Any>>).successOr(
                    emptyList()))
}
