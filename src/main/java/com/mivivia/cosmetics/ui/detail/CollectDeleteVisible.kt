/*
 * Feeds each loadingFlow value to SetDeleteVisibleCollector, suspending the caller while
 * collection lasts.
 */
package com.mivivia.cosmetics.ui.detail

internal suspend fun DetailFragment.collectDeleteVisible() {
    viewModel.loadingFlow.collect(SetDeleteVisibleCollector(this))
}
