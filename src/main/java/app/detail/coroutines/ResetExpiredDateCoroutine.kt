package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel

/**
 * Sets the end date to -1 (unset). Only when no state exists, or the end date was already set,
 * does it also log reset_end_date and mark changes pending.
 */
class ResetExpiredDateCoroutine(private val viewModel: DetailViewModel) {
    suspend fun invoke() {
        val state = viewModel.uiStateFlow.value
        if (state == null || state.endDate != -1L) {
            viewModel.analyticsHelper.logEvent("reset_end_date", null)
            viewModel.hasChanges.value = true
        }

        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value?.copy(endDate = -1)
    }
}
