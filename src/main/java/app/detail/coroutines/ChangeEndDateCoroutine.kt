/*
 * Stores a new end date, cut to local midnight, in the detail UI state, marks unsaved changes and
 * logs an analytics event.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel
import java.util.Calendar

suspend fun DetailViewModel.changeEndDate(endDate: Long) {
    // A null state stays null, but the flag and event below are still set.
    uiState.value = uiState.value?.let { cosmeticDetailUiState ->
        val endDateCal = Calendar.getInstance().apply {
            timeInMillis = endDate
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        cosmeticDetailUiState.copy(endDate = endDateCal.timeInMillis)
    }
    hasChanges.value = true
    analyticsHelper.logEvent("change_end_date", null)
}
