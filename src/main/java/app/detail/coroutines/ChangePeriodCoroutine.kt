/*
 * Replaces the period with the one mapped from periodId, marks unsaved changes and logs an
 * analytics event.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel
import format.toPeriod

suspend fun DetailViewModel.changePeriod(periodId: Int) {
    uiState.value = uiState.value?.copy(period = periodId.toPeriod())
    hasChanges.value = true
    analyticsHelper.logEvent("change_period", null)
}
