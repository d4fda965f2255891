/*
 * Feeds each editTextState value to SearchQueryCollector, suspending the caller while collection
 * lasts.
 */
package com.mivivia.cosmetics.ui.detail

internal suspend fun DetailFragment.collectSearchQuery() {
    viewModel.editTextState.collect(SearchQueryCollector(this))
}
