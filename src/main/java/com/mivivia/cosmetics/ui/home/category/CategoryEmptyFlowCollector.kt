package com.mivivia.cosmetics.ui.home.category

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that converts a nullable [List] emission into `true` (empty) or `false`.
 *
 * Instantiated only by [CategoryEmptyFlow.collect]; not used in isolation.
 */
class CategoryEmptyFlowCollector<T>(
	private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		collector.emit((value as List<*>?)?.isEmpty() ?: false)
	}
}
