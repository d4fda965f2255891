package com.mivivia.cosmetics.ui.detail

import kotlinx.coroutines.flow.FlowCollector
import app.detail.coroutines.DetailUiState

// Forwards whether each state's image URL is missing; a null state is forwarded as null.
class UiStateMapCollector(
    val collector: FlowCollector<Boolean?>
) : FlowCollector<DetailUiState?> {
    override suspend fun emit(value: DetailUiState?) {
        val result = value?.run { imageUrl.isNullOrBlank() }
        collector.emit(result)
    }
}
