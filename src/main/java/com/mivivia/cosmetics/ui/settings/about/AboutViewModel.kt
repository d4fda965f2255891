/*
 * Loads the app version once, when the view model is created, and exposes it with a fixed minimum
 * version string and an update-required flag as state flows. All three stay null until the load
 * finishes. A shared flow of UiEvent is exposed for the fragment to collect.
 */
package com.mivivia.cosmetics.ui.settings.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cosmetics.result.successOr
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.usecase.remote.GetAppVersionUseCase
import app.ui2.AnalyticsHelper
import app.model.AppVersion

@HiltViewModel
class AboutViewModel @Inject constructor(
    getAppVersion: GetAppVersionUseCase,
    val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until collectors take the event, and events sent
     * with no collector are lost.
     */
    private val _events: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    private val _appVersion: MutableStateFlow<AppVersion?> = MutableStateFlow(null)
    val appVersion: StateFlow<AppVersion?> = _appVersion

    private val _minVersion: MutableStateFlow<String?> = MutableStateFlow(null)
    val minVersion: StateFlow<String?> = _minVersion

    private val _isUpdateRequired: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isUpdateRequired: StateFlow<Boolean?> = _isUpdateRequired

    init {
        viewModelScope.launch {
            // A failed result becomes null through successOr.
            _appVersion.value = getAppVersion().successOr(null)
            _minVersion.value = MIN_VERSION
            // A null version falls back to Int.MIN_VALUE, so the flag is false; for example,
            // latestVersionCode 10206 gives true and 10205 gives false.
            _isUpdateRequired.value = (_appVersion.value?.latestVersionCode ?: Int.MIN_VALUE) > 10205
        }
    }

    sealed class UiEvent {
        object NavigateBack : UiEvent()
    }

    companion object {
        private const val MIN_VERSION: String = "1.2.5"
    }
}
