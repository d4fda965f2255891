/*
 * Filters the stored cosmetics against a search query and publishes the sorted matches for the
 * home search screen. When the view model is created, it starts collecting the stored-cosmetics
 * flow, and each emission replaces the list in resultState. A result that is not a success becomes
 * an empty list. A change to either queryState or that list re-runs the filter, maps the matches
 * to SearchUiModel items sorted by name, and publishes them through results. isEmpty derives a
 * Boolean from each published list. Both derived flows run only while subscribed, and they start
 * from an empty list and true.
 */
package com.mivivia.cosmetics.ui.home.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import app.ui2.IconKt.resolveIconResId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import matcher.PatternMatcher
import app.cosmetics.result.Result
import app.search.ui.SearchUiModel
import app.ui2.AnalyticsHelper
import app.cosmetic.usecase.CosmeticListFlowFactory
import app.cosmetics.result.successOr

class HomeSearchViewModel @Inject constructor(
    application: Application,
    private val storedCosmeticsFlowUseCase: CosmeticListFlowFactory,
    val analytics: AnalyticsHelper,
) : AndroidViewModel(application) {
    /**
     * The UI writes the query here. The empty initial value means results starts with no matches.
     */
    val queryState: MutableStateFlow<String> = MutableStateFlow("")
    private val resultState =
        MutableStateFlow<List<StoredCosmetic>>(listOf())
    var results: StateFlow<List<SearchUiModel>> = queryState.combine(resultState) { query, cosmetics ->
        val byName = mutableListOf<StoredCosmetic>()
        // The blank check and the query handed to each SearchUiModel read the state's current
        // value, not the combined query argument.
        val value = queryState.value
        if (value.isNotBlank()) {
            // A cosmetic matches when its name or memo contains the query or matches it as a pattern
            cosmetics.filterTo(byName) {
                it.name.contains(query, ignoreCase = true) || PatternMatcher(query).match(it.name).matched || it.memo.contains(query, ignoreCase = true) || PatternMatcher(query).match(it.memo).matched
            }
        }
        // A blank query leaves byName empty, so results becomes an empty list and isEmpty becomes
        // true.
        return@combine byName.map {
            SearchUiModel(
                it.id,
                it.name,
                resolveIconResId(it.iconId),
                value
            )
        }
            .sortedWith(ResultComparator()).toList()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), listOf())
    val isEmpty: StateFlow<Boolean> = results.isEmpty().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            storedCosmeticsFlowUseCase("").collect(
                ResultCollector(
                    this@HomeSearchViewModel
                )
            )
        }
    }

    private class ResultComparator : Comparator<SearchUiModel> {
        override fun compare(left: SearchUiModel, right: SearchUiModel): Int {
            // Orders by name only. sortedWith is stable, so items with equal names keep their
            // filtered order.
            return compareValues(left.name, right.name)
        }
    }

    private class ResultCollector(
        private val model: HomeSearchViewModel
    ) : FlowCollector<Result<List<StoredCosmetic>>> {
        override suspend fun emit(value: Result<List<StoredCosmetic>>) {
            // Any result that successOr does not unwrap replaces the list with an empty one, which
            // leaves nothing to search.
            model.resultState.value = value.successOr(emptyList())
        }
    }

    class EmptyFlow(
        private val source: Flow<List<*>>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(EmptyCheckCollector(collector))
        }
    }

    private class EmptyCheckCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<List<*>> {
        override suspend fun emit(value: List<*>) {
            // An empty list maps to true; a list with at least one element maps to false.
            collector.emit(value.isNullOrEmpty())
        }
    }
}

private fun Flow<List<*>>.isEmpty() = HomeSearchViewModel.EmptyFlow(this)
