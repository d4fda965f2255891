/*
 * Loads notices once, in viewModelScope, when the view model is created and exposes them as a
 * state flow that stays null until the use case returns.
 */
package com.mivivia.cosmetics.ui.settings.notices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cosmetics.result.successOr
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.usecase.remote.GetNoticesUseCase
import app.ui2.AnalyticsHelper

@HiltViewModel
class NoticesViewModel @Inject constructor(
    private val repository: GetNoticesUseCase,
    val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    private val _notices: MutableStateFlow<List<Any>?> = MutableStateFlow(null)
    /**
     * A null value means the load has not finished, which keeps it apart from an empty result.
     */
    val notices: StateFlow<List<Any>?> = _notices

    init {
        // The coroutine is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            // An empty list is shown when loading the notices fails
            _notices.emit(repository().successOr(emptyList()))
        }
    }
}
