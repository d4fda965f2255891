/*
 * Suspending block that collects the fragment view model's groupedCosmetics flow into a
 * TabsCollector for the same fragment.
 */
package com.mivivia.cosmetics.ui.home

import kotlinx.coroutines.CoroutineScope

class TabsCollectCoroutine(private val fragment: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.groupedCosmetics
            .collect(TabsCollector(fragment))
    }
}
