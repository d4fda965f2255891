/*
 * Feeds each searchTextState value to SetTitleCollector, suspending the caller while collection
 * lasts.
 */
package com.mivivia.cosmetics.ui.detail

internal suspend fun DetailFragment.collectTitle() {
    viewModel.searchTextState.collect(SetTitleCollector(this))
}
