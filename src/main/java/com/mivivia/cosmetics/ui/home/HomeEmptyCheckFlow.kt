package com.mivivia.cosmetics.ui.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator that maps a [List] to `true` when the list is empty.
 */
class HomeEmptyCheckFlow(private val upstream: Flow<List<*>>) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(HomeEmptyCheckFlowCollector(collector))
	}
}
