package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel

/**
 * Sets the open date to -1 (unset). Only when no state exists, or the open date was already set,
 * does it also log reset_open_date and mark changes pending.
 */
class ResetOpenDateCoroutine(private val viewModel: DetailViewModel) {
    suspend fun invoke() {
        val state = viewModel.uiStateFlow.value

        if (state == null || state.openDate != -1L) {
            viewModel.analyticsHelper.logEvent("reset_open_date", null)
            viewModel.hasChanges.value = true
        }

        viewModel.uiStateFlow.value =
            viewModel.uiStateFlow.value?.copy(openDate = -1)
    }
}
