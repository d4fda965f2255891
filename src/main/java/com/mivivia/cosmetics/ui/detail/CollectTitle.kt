package com.mivivia.cosmetics.ui.detail

internal suspend fun DetailFragment.collectTitle() {
    viewModel.title.collect(SetTitleCollector(this))
}
