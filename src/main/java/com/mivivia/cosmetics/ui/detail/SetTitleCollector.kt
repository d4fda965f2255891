/*
 * For each emitted string, calls changeEditText with the view model's initialMemo and that string.
 */
package com.mivivia.cosmetics.ui.detail

import kotlinx.coroutines.flow.FlowCollector

internal class SetTitleCollector(
    private val fragment: DetailFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.viewModel.changeEditText(fragment.viewModel.initialMemo, value)
    }
}
