package app.detail.coroutines

import android.os.Bundle
import com.mivivia.cosmetics.shared.model.State
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailViewModel
import java.util.Calendar
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Builds a StoredCosmetic from the UI state and the trimmed name and memo fields, saves it, sends
 * an event, then logs analytics. It does nothing if uiState is null. The open date is kept only
 * for state ING, and the end date becomes -1 for USED. A blank lastImageUrl yields a random UUID
 * key, so a new item gets a fresh id. A true loadingFlow selects the Saved event and
 * "edit_cosmetic"; otherwise it selects Added with the name and "add_cosmetic". remaining_days
 * counts whole days from local midnight today to the end date.
 */
class SaveCoroutine(private val viewModel: DetailViewModel) {
    suspend fun invoke() {
        val state = viewModel.uiState.value ?: return

        val registeredTime = if( state.state == State.ING ) state.openDate else -1L
        val endTime = if( state.state != State.USED ) state.endDate else -1L

        val item = StoredCosmetic(
            viewModel.lastImageUrl.ifBlank { UUID.randomUUID().toString() },
            viewModel.editTextState.value.trim(),
            state.state.name,
            state.category.name, state.brand, viewModel.searchTextState.value.trim(),
            state.icon.name, registeredTime, endTime,
            viewModel.lastProductId, state.quantity,
            state.period.months, state.color, state.imageUrl
        )

        viewModel.setStoredCosmeticUseCase.invoke(item)

        val event = if(viewModel.loadingFlow.value) DetailViewModel.DetailEvent.Saved else DetailViewModel.DetailEvent.Added(item.name)
        viewModel.quantityChannel.send(event)

        val bundle = Bundle()
        bundle.putString("name", item.name)
        bundle.putString("category", item.categoryId)
        bundle.putString("brand", item.brand)
        bundle.putString("icon", item.iconId)
        bundle.putInt("quantity", item.quantity)
        bundle.putString("state", item.state)
        bundle.putInt("period", item.periodMonthAfterOpening)
        bundle.putString("color", item.color)
        bundle.putString("image_url", item.imageUrl)
        bundle.putString("memo", item.memo)
        bundle.putBoolean("has_end_date", item.endDate > 0)
        // start of today
        val today = Calendar.getInstance()
        today[Calendar.MILLISECOND] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.HOUR_OF_DAY] = 0
        val todayDate = DateTime(today.timeInMillis)
        val endTime2 = DateTime(item.endDate)
        bundle.putInt(
            "remaining_days",
            Days.daysBetween(todayDate, endTime2).days
        )
        val event2 = if(viewModel.loadingFlow.value) "edit_cosmetic" else "add_cosmetic"
        viewModel.analyticsHelper.logEvent(event2, bundle)
    }
}
