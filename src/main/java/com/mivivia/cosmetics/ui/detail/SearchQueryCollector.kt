package com.mivivia.cosmetics.ui.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each search query on to the view model together with the current item id.
 */
class SearchQueryCollector(private val fragment: DetailFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val viewModel = fragment.viewModel
        viewModel.changeEditText(fragment.viewModel.uiState.value?.toolbarTitle, value)
    }
}
