package com.mivivia.cosmetics.ui.detail

internal suspend fun DetailFragment.collectSearchQuery() {
    viewModel.searchQuery.collect(SearchQueryCollector(this))
}
