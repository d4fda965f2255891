package com.mivivia.cosmetics.ui.detail

internal suspend fun DetailFragment.collectDeleteVisible() {
    viewModel.deleteVisible.collect(SetDeleteVisibleCollector(this))
}
