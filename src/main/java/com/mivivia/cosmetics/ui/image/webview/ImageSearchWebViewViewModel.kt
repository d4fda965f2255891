/*
 * Holds a page's load state in one mutable flow and derives two read-only boolean flows from it:
 * isError is true only in ERROR and isLoading only in LOADING. Each derived flow wraps the state
 * in a Flow class whose collector turns every LoadState into a boolean. stateIn then shares the
 * result in viewModelScope, starting at false.
 */
package com.mivivia.cosmetics.ui.image.webview

import app.ui2.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ImageSearchWebViewViewModel(
    val analyticsHelper: AnalyticsHelper
) : ViewModel() {
    val state: MutableStateFlow<LoadState> =
        MutableStateFlow(LoadState.NONE)

    enum class LoadState {
        NONE, LOADING, ERROR, SUCCESS
    }

    /**
     * WhileSubscribed(0) stops collecting state as soon as the last subscriber leaves. The first
     * subscriber sees false until the first mapped value arrives; for example, NONE maps to false.
     */
    val isError: StateFlow<Boolean> =
        IsErrorFlow(state).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(0), false
        )

    val isLoading: StateFlow<Boolean> =
        IsLoadingFlow(state).stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(0), false
        )

    class IsErrorFlow(
        private val upstream: Flow<LoadState>
    ) : Flow<Boolean> {
        override suspend fun collect(
            collector: FlowCollector<Boolean>
        ) {
            // Collection is cold: each collect call subscribes to upstream again and forwards
            // every value mapped through the collector below.
            upstream.collect(IsErrorFlowCollector(collector))
        }

        class IsErrorFlowCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<LoadState> {
            override suspend fun emit(value: LoadState) {
                // ERROR gives true, while NONE, LOADING and SUCCESS all give false.
                downstream.emit(value == LoadState.ERROR)
            }
        }
    }

    class IsLoadingFlow(
        private val upstream: Flow<LoadState>
    ) : Flow<Boolean> {
        override suspend fun collect(
            collector: FlowCollector<Boolean>
        ) {
            upstream.collect(IsLoadingFlowCollector(collector))
        }

        class IsLoadingFlowCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<LoadState> {
            override suspend fun emit(value: LoadState) {
                // LOADING gives true, while NONE, ERROR and SUCCESS give false.
                downstream.emit(value == LoadState.LOADING)
            }
        }
    }
}
