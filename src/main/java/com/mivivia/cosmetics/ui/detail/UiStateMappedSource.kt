/*
 * Exposes a flow of nullable DetailUiState as a flow of nullable Booleans, with the conversion
 * done by a wrapping collector.
 */
package com.mivivia.cosmetics.ui.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.detail.coroutines.DetailUiState

class UiStateMappedSource(
    private val upstream: Flow<DetailUiState?>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call starts a new upstream collection, so every downstream collector gets
        // its own wrapper and no state is shared.
        upstream.collect(UiStateMapCollector(collector))
    }
}
