/*
 * Runs a shopping-item search for a text query and exposes its results, loading state and one-off
 * error events as flows for the UI to observe. searchQuery records the query, sets loading, and
 * calls the use case. It then publishes the result list and clears loading before it logs
 * analytics. The results flow starts as null, meaning no search has run yet, which keeps
 * hasResults and hasNoResults both false until the first search finishes.
 */
package com.mivivia.cosmetics.ui.image

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivivia.cosmetics.R
import app.cosmetics.result.successOr
import app.imagesearch.ImageSearchFooter
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.usecase.remote.GetSearchShoppingItemsUseCase
import app.ui2.AnalyticsHelper
import app.cosmetics.result.Result.Success

class ImagePickerViewModel(
    private val getSearchShoppingItemsUseCase: GetSearchShoppingItemsUseCase,
    val analytics: AnalyticsHelper
) : ViewModel() {

    /**
     * A conflated channel keeps only the newest undelivered event, so a second error replaces the
     * first if nobody has collected it yet, and trySend does not suspend.
     */
    private val eventChannel = Channel<UiEvent>(Channel.CONFLATED)
    val eventFlow = eventChannel.receiveAsFlow()

    private val _results = MutableStateFlow<List<Any>?>(null)
    val resultsView: StateFlow<List<Any>?> = _results
    val hasResults: StateFlow<Boolean> = _results
        .map { it != null && it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * This is true only for an empty list after a search, not for the initial null, so an "empty"
     * message never shows before the first search.
     */
    val hasNoResults: StateFlow<Boolean> = _results
        .map { if (it != null) it.isEmpty() else false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val _loading = MutableStateFlow(false)
    val loadingView: StateFlow<Boolean?> = _loading

    val query = MutableStateFlow("")

    fun searchQuery(query: String) {
        if (query.isBlank()) {
            return
        }

        viewModelScope.launch {
            _loading.emit(true)
            this@ImagePickerViewModel.query.emit(query)
            val resource = getSearchShoppingItemsUseCase(query)
            // A failure or null data only raises the error event; execution continues, so the
            // results become an empty list and hasNoResults turns true.
            if (!(resource is Success && resource.data != null)) {
                eventChannel.trySend(UiEvent.ShowErrorEvent())
            }
            val items = mutableListOf<Any>()
            items.addAll(resource.successOr(emptyList()))
            // The footer is added only after real items, so 3 items give a list of 4, while an
            // empty result stays empty for hasNoResults.
            if (items.isNotEmpty()) {
                items.add(ImageSearchFooter)
            }
            _results.emit(items)
            _loading.emit(false)

            // Analytics is logged for every non-blank query, whether the search failed or not.
            Bundle().apply {
                putString("keyword", query)
                analytics.logEvent("search_image", this)
            }
        }
    }

    sealed class UiEvent {
        class ShowErrorEvent : UiEvent() {
            @StringRes
            val messageResId = R.string.error_function_is_not_available
        }
    }
}
