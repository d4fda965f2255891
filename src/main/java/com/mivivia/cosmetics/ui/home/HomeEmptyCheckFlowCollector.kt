package com.mivivia.cosmetics.ui.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that converts a [List] emission into `true` (empty) or `false`.
 *
 * Instantiated only by [HomeEmptyCheckFlow.collect]; not used in isolation.
 */
class HomeEmptyCheckFlowCollector<T>(
	private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		collector.emit((value as List<*>).isEmpty())
	}
}
