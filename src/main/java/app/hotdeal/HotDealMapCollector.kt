package app.hotdeal

import model.ColorSelectionList
import util.ColorListMapper

/**
 * Maps every emitted [ColorSelectionList] before passing the result on to [downstream].
 */
class HotDealMapCollector<T>(
        val downstream: kotlinx.coroutines.flow.FlowCollector<Any>): kotlinx.coroutines.flow.FlowCollector<T>
{
    override suspend fun emit(value: T) = downstream.emit(
            ColorListMapper.mapColors(value as ColorSelectionList,
                    emptyList()))
}
