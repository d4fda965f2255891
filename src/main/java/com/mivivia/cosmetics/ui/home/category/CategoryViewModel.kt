package com.mivivia.cosmetics.ui.home.category

import app.ui2.AnalyticsHelper
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivivia.cosmetics.shared.model.State
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import app.cosmetic.usecase.CosmeticListFlowFactory
import app.cosmetic.usecase.DeleteStoredCosmeticUseCase
import app.cosmetic.usecase.StoredCosmeticFlowFactory
import app.ui2.IconKt.resolveIconResId
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.usecase.prefs.ViewTypeFlowFactory
import sorting.CosmeticComparator
import app.stored.MappingCollector
import app.stored.CosmeticListItem
import app.stored.DeleteCosmeticCoroutine
import app.stored.GalleryCosmetic
import app.stored.GridCosmetic
import app.stored.NativeAdItem
import app.stored.StateGroupHeader
import app.preferences.SortingViewBundleSource
import app.cosmetics.result.Result
import app.cosmetics.result.successOr
import java.util.Calendar

/**
 * ViewModel for CategoryActivity — manages the state of a single category's item list.
 *
 * ## Data flow
 * 1. [loadItems] feeds the cosmetics of the given category into [categoryIdRequests]
 * 2. The `items` flow combines three sources:
 *    - [categoryIdRequests] → the cosmetics of the current category
 *    - [StoredCosmeticFlowFactory] → the sort order passed to [CosmeticComparator]
 *    - [ViewTypeFlowFactory] → the value that picks the item model for the adapter
 * 3. The cosmetics are grouped by state; each group emits a header followed by its items.
 * 4. [selectedFilter] is updated 100 ms after each computed list.
 *
 * ## Empty detection
 * [isEmpty] runs [CategoryEmptyFlow] over [categoryIdRequests] — it emits `true` when
 * the loaded list is empty.
 */
class CategoryViewModel(
    application: Application,
    sortingTypeFlowUseCase: StoredCosmeticFlowFactory,
    viewTypeFlowUseCase: ViewTypeFlowFactory,
    getViewTypeUseCase: SortingViewBundleSource,
    private val storedCosmeticsFlowUseCase: CosmeticListFlowFactory,
    val deleteStoredCosmeticUseCase: DeleteStoredCosmeticUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : AndroidViewModel(application) {

    var categoryId: String = ""
        private set
    var calendarAtCreated: Calendar = Calendar.getInstance()

    // Tracks which item model is currently selected — updated 100 ms after each computed list.
    private val mutableSelectedFilter: MutableStateFlow<Int> = MutableStateFlow(0)
    val selectedFilter: MutableStateFlow<Int> = mutableSelectedFilter

    /**
     * The cosmetics of the current category, as loaded by [loadItems]. Keeps the latest list
     * and drops the oldest one when it overflows.
     */
    private val categoryIdRequests = MutableSharedFlow<List<StoredCosmetic>?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The formatted item list for the RecyclerView; `null` until the first list is computed.
     */
    val items: StateFlow<List<Any>?> = combine(
        categoryIdRequests,
        sortingTypeFlowUseCase(Unit),   // sort order
        viewTypeFlowUseCase(Unit),  // selects the item model
    ) { ids, ignoredList, filterFlag ->
        val result = arrayListOf<Any>()
        val headerSize = (ignoredList as Result<*>).successOr(0) as Int
        val filterSize = filterFlag.successOr(0)

        if (!ids.isNullOrEmpty()) {
            // Compute today's date as epoch millis (midnight)
            val todayCal = Calendar.getInstance()
            todayCal.set(Calendar.MILLISECOND, 0)
            todayCal.set(Calendar.SECOND, 0)
            todayCal.set(Calendar.MINUTE, 0)
            todayCal.set(Calendar.HOUR_OF_DAY, 0)
            val today = todayCal.timeInMillis

            // Group cosmetics by their state string
            val grouped = linkedMapOf<String, MutableList<StoredCosmetic>>()
            for (item in ids) {
                grouped.getOrPut(item.state) { mutableListOf() }.add(item)
            }

            // For each state group: emit state header, then each item sorted by the user's
            // chosen sort order.
            for (stateKey in grouped.keys.sorted()) {
                val stateList = grouped[stateKey]
                result.add(
                    StateGroupHeader(
                        State.valueOf(stateKey).resId,
                        stateList?.size ?: 0,
                    ),
                )
                if (stateList != null) {
                    val comparator = CosmeticComparator(headerSize)
                    for (stateItem in stateList.sortedWith(comparator)) {
                        val resId = resolveIconResId(stateItem.iconId)
                        // filterSize selects which view-type model to create for the adapter
                        val model: Any = when (filterSize) {
                            0 -> GridCosmetic(
                                stateItem.id,
                                stateItem.name,
                                resId,
                                stateItem.quantity,
                                stateItem.regDate,
                                stateItem.endDate,
                                today,
                                stateItem.color,
                                stateItem.imageUrl,
                            )

                            1 -> CosmeticListItem(
                                stateItem.id,
                                stateItem.name,
                                resId,
                                stateItem.quantity,
                                stateItem.regDate,
                                stateItem.endDate,
                                today,
                                stateItem.color,
                                stateItem.imageUrl,
                            )

                            else -> GalleryCosmetic(
                                stateItem.id,
                                stateItem.name,
                                resId,
                                stateItem.quantity,
                                stateItem.regDate,
                                stateItem.endDate,
                                today,
                                stateItem.color,
                                stateItem.imageUrl,
                            )
                        }
                        result.add(model)
                    }
                }
            }
            // Put the NativeAdItem at position 0 so it appears at the top of the list
            if (ids.isNotEmpty()) {
                result.add(0, NativeAdItem.instance)
            }
        }
        // Update the selected filter 100 ms after computing the list.
        viewModelScope.launch {
            delay(100L)
            mutableSelectedFilter.emit(filterSize)
        }
        result
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Whether the current category has no cosmetics — derived from [categoryIdRequests] via
     * [CategoryEmptyFlow]. Used by CategoryActivity to show an empty-state message.
     */
    val isEmpty: StateFlow<Boolean> = CategoryEmptyFlow(categoryIdRequests)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        // Seed selectedFilter from the stored value on startup.
        viewModelScope.launch {
            val savedFilter = getViewTypeUseCase.invoke()
            mutableSelectedFilter.emit((savedFilter as Result<*>).successOr(0) as Int)
        }
    }

    fun deleteStoredCosmetic(storedCosmeticId: String) {
        viewModelScope.launch {
            DeleteCosmeticCoroutine(this@CategoryViewModel, storedCosmeticId).invokeSuspend()
        }
    }

    /**
     * Loads all cosmetics for the given [categoryId] and emits them to [categoryIdRequests].
     *
     * After this call, [items] and [isEmpty] update as new data arrives.
     */
    fun loadItems(categoryId: String) {
        this.categoryId = categoryId
        viewModelScope.launch(Dispatchers.IO) {
            storedCosmeticsFlowUseCase(categoryId).collect(MappingCollector(categoryIdRequests))
        }
    }
}
