/*
 * Deletes the stored cosmetic keyed by the last image URL, tells the screen through the event
 * channel, then logs a deletion event with the current detail fields.
 */
package app.detail.coroutines

import android.os.Bundle
import com.mivivia.cosmetics.ui.detail.DetailViewModel
import com.mivivia.cosmetics.ui.detail.DetailViewModel.DetailEvent
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Calendar

suspend fun DetailViewModel.delete() {
    val imageUrl = lastImageUrl
    // A blank URL stops here, so nothing is deleted, no Deleted event is sent and nothing is
    // logged.
    if (imageUrl.isBlank()) {
        return
    }

    deleteStoredCosmeticUseCase(imageUrl)
    quantityChannel.send(DetailEvent.Deleted)

    // 화장품 삭제 이벤트 발생
    val bundle = Bundle()
    // If the detail state is null, the event is logged with an empty bundle.
    uiStateFlow.value?.let { uiState ->
        bundle.putString("name", uiState.toolbarTitle)
        bundle.putString("category", uiState.category.name)
        bundle.putString("brand", uiState.brand)
        bundle.putString("icon", uiState.icon.name)
        bundle.putInt("quantity", uiState.quantity)
        bundle.putString("state", uiState.state.name)
        bundle.putInt("period", uiState.period.months)
        bundle.putString("color", uiState.color)
        bundle.putString("image_url", uiState.imageUrl)
        // The memo value comes from searchTextState, not from the detail state.
        bundle.putString("memo", searchTextState.value)
        // Only a positive end date counts, so the -1 of a missing end date reads as false.
        bundle.putBoolean("has_end_date", uiState.endDate > 0)
        // Counts whole days from today's local midnight to the end date. An end date five days ago
        // gives -5, and a missing end date of -1 gives a large negative count.
        bundle.putInt(
            "remaining_days",
            Days.daysBetween(
                Calendar.getInstance().run {
                    set(Calendar.MILLISECOND, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.HOUR_OF_DAY, 0)
                    DateTime(timeInMillis)
                },
                DateTime(uiState.endDate)
            ).days
        )
    }
    analyticsHelper.logEvent("delete_cosmetic", bundle)
}
