package app.detail.coroutines

import com.mivivia.cosmetics.ui.detail.DetailViewModel
import ha.PeriodMapper

suspend fun DetailViewModel.changePeriod(periodId: Int) {
    uiState.value = uiState.value?.copy(period = PeriodMapper.toIconItem(periodId))
    hasChanges.value = true
    analyticsHelper.logEvent("change_period", null)
}
