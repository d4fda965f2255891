package com.mivivia.cosmetics.ui.home

import com.mivivia.cosmetics.shared.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator that turns each emission of [upstream] into a list of [Category] objects.
 *
 * @see CategoryGroupingCollector for the collector that does the conversion
 */
class CategoryListFlow(private val upstream: Flow<*>) : Flow<List<Category>> {
	override suspend fun collect(collector: FlowCollector<List<Category>>) {
		upstream.collect(CategoryGroupingCollector(collector) as FlowCollector<Any?>)
	}
}
