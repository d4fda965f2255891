/*
 * Fills DetailViewModel's state for the detail screen in one of two ways. With `includeFlow` true,
 * it stores the id and collects the stored-cosmetic flow for it. CosmeticCollector then rebuilds
 * the whole UI state, the memo and the created time on every emission, and logs a view event each
 * time. With `includeFlow` false, it fetches one cosmetic as a template and builds a fresh "add"
 * state from it. On both paths, a result that is not a success sends NavigateUp through
 * `quantityChannel`.
 */
package app.detail.coroutines

import android.content.res.Resources
import android.os.Bundle
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.shared.model.State
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailViewModel
import app.cosmetics.result.Result
import format.toPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.cosmetics.result.successOr
import java.util.Calendar
import org.joda.time.DateTime
import org.joda.time.Days

class LoadItemCoroutine(
    private val includeFlow: Boolean,
    private val model: DetailViewModel,
    private val cosmeticId: String,
    private val fallbackResources: Resources
) {
    suspend fun invoke() {
        if (includeFlow) {
            // SaveCoroutine uses lastImageUrl as the saved item's key and only generates a UUID
            // when it is blank, so edits to a loaded item overwrite the same record.
            model.lastImageUrl = cosmeticId
            val flow = model.getStoredCosmeticFlowUseCase(cosmeticId) as Flow<Result<StoredCosmetic>?>

            // collect suspends until the flow completes, so invoke does not return while the flow
            // keeps emitting.
            flow.collect(
                CosmeticCollector(model))

        } else {
            val outcome = model.getCosmeticUseCase.invoke(cosmeticId)
            outcome.successOr(null)?.also { cosmetic ->
                val name = cosmetic.name.ifBlank { fallbackResources.getString(cosmetic.nameResId) }
                model.editTextState.value = name
                // A new item takes the current time here, while a loaded item takes its
                // createdTime; SaveCoroutine stores this value.
                model.lastProductId = System.currentTimeMillis()
                val period = cosmetic.periodMonthAfterOpening.toPeriod()
                // The new state uses the add-screen title, state ING, -1 for both dates (the value
                // the reset coroutines treat as unset), quantity 1 and no color or image.
                // Category.valueOf throws on an unknown id here, whereas the collector falls back
                // to ETC.
                val state = DetailUiState(
                    fallbackResources.getString(R.string.title_add_cosmetic), cosmetic.icon,
                    Category.valueOf(cosmetic.categoryId), "", State.ING, -1, -1, 1,
                    period, null, null
                )
                model.uiStateFlow.value = state
            } ?: model.quantityChannel.send(DetailViewModel.DetailEvent.NavigateUp)
        }
    }

    internal class CosmeticCollector(
        private val model: DetailViewModel
    ) : FlowCollector<Result<StoredCosmetic>?> {
        /**
         * Each emission replaces the full UI state and resets hasChanges, so a later emission
         * drops the pending-change flag for any unsaved edits.
         */
        override suspend fun emit(value: Result<StoredCosmetic>?) {
            value.successOr(null)?.also { cosmetic ->

                model.editTextState.value = cosmetic.name
                model.searchTextState.value = cosmetic.memo
                model.initialMemo = cosmetic.memo
                model.lastProductId = cosmetic.createdTime
                val name = cosmetic.name
                val icon = runCatching { Icon.valueOf(cosmetic.iconId) }.getOrDefault(Icon.UNKNOWN)
                val category = runCatching { Category.valueOf(cosmetic.categoryId) }.getOrDefault(Category.ETC);
                val brand = cosmetic.brand
                // Unlike icon and category, an unknown state string has no fallback and makes
                // valueOf throw.
                val state = State.valueOf(cosmetic.state)
                val regDate = cosmetic.regDate
                val endDate = cosmetic.endDate
                val quantity = cosmetic.quantity
                val period = cosmetic.periodMonthAfterOpening.toPeriod()
                val color = cosmetic.color
                val imageUrl = cosmetic.imageUrl

                model.uiStateFlow.value = DetailUiState(
                    name,
                    icon,
                    category,
                    brand,
                    state,
                    regDate,
                    endDate,
                    quantity,
                    period,
                    color,
                    imageUrl
                )
                model.hasChanges.value = false

                val bundle = Bundle()
                bundle.putString("name", cosmetic.name)
                bundle.putString("category", cosmetic.categoryId)
                bundle.putString("brand", cosmetic.brand)
                bundle.putString("icon", cosmetic.iconId)
                bundle.putInt("quantity", cosmetic.quantity)
                bundle.putString("state", cosmetic.state)
                bundle.putInt("period", cosmetic.periodMonthAfterOpening)
                bundle.putString("color", cosmetic.color)
                bundle.putString("image_url", cosmetic.imageUrl)
                bundle.putString("memo", cosmetic.memo)
                // The value is true only for a positive endDate, so the -1 "unset" value reports
                // false.
                bundle.putBoolean("has_end_date", cosmetic.endDate > 0)
                // start of today
                val today = Calendar.getInstance()
                today[Calendar.MILLISECOND] = 0
                today[Calendar.SECOND] = 0
                today[Calendar.MINUTE] = 0
                today[Calendar.HOUR_OF_DAY] = 0
                // daysBetween counts whole days from local midnight today to the end time. For
                // example, an end at 15:00 tomorrow gives 1, and a past end gives a negative
                // number.
                val todayDate = DateTime(today.timeInMillis)
                val endTime = DateTime(cosmetic.endDate)
                bundle.putInt(
                    "remaining_days",
                    Days.daysBetween(todayDate, endTime).days
                )

                model.analyticsHelper.logEvent("view_cosmetic", bundle)
            } ?: model.quantityChannel.send(DetailViewModel.DetailEvent.NavigateUp)
        }
    }
}
