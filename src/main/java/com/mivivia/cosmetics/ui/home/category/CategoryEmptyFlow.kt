package com.mivivia.cosmetics.ui.home.category

import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator that maps a list of cosmetics to `true` when the list is empty.
 *
 * A null list maps to `false`.
 */
class CategoryEmptyFlow(private val upstream: Flow<List<StoredCosmetic>?>) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		upstream.collect(CategoryEmptyFlowCollector(collector))
	}
}
