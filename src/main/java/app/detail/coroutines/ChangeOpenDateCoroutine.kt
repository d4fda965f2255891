/*
 * Sets the open date, cut to local midnight, and fills in an end date from the period when none is
 * stored. It then marks unsaved changes and logs an analytics event.
 */
package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel
import java.util.Calendar

suspend fun DetailViewModel.changeOpenDate(openDate: Long) {
    val openDateCal = Calendar.getInstance().apply {
        timeInMillis = openDate
        set(Calendar.MILLISECOND, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }
    val openDateMillis = openDateCal.timeInMillis
    val endDateMillis = uiState.value?.endDate ?: -1L
    // -1 marks a missing end date. A null state also reads as -1 here.
    val endDateChanged = endDateMillis != -1L

    // EndDate가 정해지지 않았고 기간이 있으면, EndDate를 OpenDate + 기간(개월)으로 계산한다.
    // EndDate가 이미 있으면 그대로 둔다.
    val periodMonths = uiStateFlow.value?.period?.months ?: -1
    // An existing end date or a period of -1 keeps endDateMillis. Any other negative period gives
    // -1. Otherwise the end date is the open date plus that many months. Calendar clamps the day,
    // so the 31st plus one month into a 30-day month lands on the 30th.
    val diffMonths =
        if (endDateChanged || periodMonths == -1) {
            endDateMillis
        } else {
            if (periodMonths < 0) {
                -1L
            } else {
                Calendar.getInstance().apply {
                    timeInMillis = openDateMillis
                    add(Calendar.MONTH, periodMonths)
                }.timeInMillis
            }
        }

    // If the state is null, nothing is stored, but the flag and the event still follow.
    uiState.value = uiState.value?.copy(openDate = openDateMillis, endDate = diffMonths)
    hasChanges.value = true
    analyticsHelper.logEvent("change_open_date", null)
}
