/*
 * Loads pages of hot deals through the page use case and turns each observed deal list into a
 * display list for the screen. The init block starts collecting observed deals into pageRequests
 * through HotDealMapCollector, then requests the first page. fetchItems and refresh only trigger
 * loading, and results arrive through pageRequests. lastRequestedPage is shared by both methods
 * and by the mapping in itemsFlow.
 */
package com.mivivia.cosmetics.ui.hotdeal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.hotdeal.HotDealMapCollector
import app.hotdeal.HotDealLoading
import app.hotdeal.HotDealNativeAd
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.usecase.hotdeal.FetchHotDealPageUseCase
import domain.usecase.hotdeal.ObserveHotDealsUseCase
import app.ui2.AnalyticsHelper
import app.model.HotDeal

class HotDealViewModel(
    private val pageRepository: FetchHotDealPageUseCase,
    observeHotDealsUseCase: ObserveHotDealsUseCase,
    val analytics: AnalyticsHelper,
) : ViewModel() {

    var lastRequestedPage = 0
    private var lastTopItemId = 0

    private val scrollEvents = MutableSharedFlow<Any>()
    val itemsState = scrollEvents.asSharedFlow()
    /**
     * Keeps only the newest list, so a new subscriber gets it at once and an emit never suspends.
     */
    private val pageRequests = MutableSharedFlow<List<HotDeal>>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val isLoading = MutableStateFlow(true)
    val isRefreshing = MutableStateFlow(false)

    val isRefreshingView = isRefreshing

    val itemsFlow: StateFlow<List<Any>> = pageRequests.map { items ->
        isLoading.emit(false)
        isRefreshing.emit(false)
        val newItems = mutableListOf<Any>()
        // An empty list still clears both loading flags but yields an empty display list and no
        // scroll event.
        if (items.isNotEmpty()) {
            newItems.addAll(items)

            // A placeholder goes before every tenth item, plus one at position 5 when the list reaches it
            val lastIndex = newItems.lastIndex
            // For 23 deals this inserts at 20, then 10, highest first so lower targets don't
            // shift; the insert at 5 then moves them, giving ads at 5, 11 and 21.
            for (i in (lastIndex - lastIndex % 10) downTo 10 step 10) {
                newItems.add(i, HotDealNativeAd(i))
            }
            if (newItems.size >= 5) {
                newItems.add(5, HotDealNativeAd(5))
            }

            // The loading entry carries the next page number and is left off once LAST_PAGE is
            // reached.
            if (lastRequestedPage < LAST_PAGE) {
                newItems += HotDealLoading(lastRequestedPage + 1)
            }
            val topItemId = items.firstOrNull()?.dealId ?: 0
            // Emits a scroll event only when the first deal's id changes.
            if (lastTopItemId != topItemId) {
                lastTopItemId = topItemId
                scrollEvents.emit(Unit)
            }
        }
        newItems
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val emptyFlow = pageRequests.map { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch {
            observeHotDealsUseCase.invoke(Unit).collect(HotDealMapCollector(pageRequests as FlowCollector<Any>))
        }
        fetchItems(FIRST_PAGE)
    }

    fun fetchItems(page: Int) {
        viewModelScope.launch {
            // Repeated or older page numbers are ignored, and because the page is recorded before
            // the call, a failed fetch of that page isn't retried.
            if (page > lastRequestedPage) {
                lastRequestedPage = page
                pageRepository.invoke(page)
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            isRefreshing.emit(true)
            // Resetting here lets later fetchItems calls for page two onward pass the guard again.
            lastRequestedPage = FIRST_PAGE
            pageRepository.invoke(FIRST_PAGE)
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val LAST_PAGE = 1000
    }
}
