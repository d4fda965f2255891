/*
 * Turns a result holding stored cosmetics into the sorted list of distinct categories those
 * cosmetics belong to and passes it downstream. A failed result counts as an empty list, so
 * downstream then gets an empty list.
 */
package com.mivivia.cosmetics.ui.home

import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.FlowCollector
import app.cosmetics.result.Result
import app.cosmetics.result.successOr

class CategoryGroupingCollector(
    private val downstream: FlowCollector<List<Category>>
) : FlowCollector<Result<List<StoredCosmetic>>> {

    override suspend fun emit(value: Result<List<StoredCosmetic>>) {
        val cosmetics = value.successOr(listOf())

        val groupedMap = mutableMapOf<String, MutableList<StoredCosmetic>>().apply {
            cosmetics.forEach {
                getOrPut(it.categoryId) { mutableListOf() }.add(it)
            }
        }

        // Category ids are the names of the Category constants
        val result = groupedMap.keys
            .toList()
            .map {
                // valueOf throws IllegalArgumentException when an id matches no constant name;
                // sorting by ordinal gives declaration order, not the order ids were first seen.
                Category.valueOf(it)
            }.sortedWith(compareBy { it.ordinal })
        downstream.emit(result)
    }
}
