/*
 * Backs a screen where the user picks a category and then a cosmetic. A combined stream builds one
 * list for the UI from the categories, a ColorDivider, the cosmetics sorted by name and, when any
 * cosmetics exist, a trailing Singleton. The init block starts a remote fetch for the signed-in
 * user and seeds the streams with every Category value and no cosmetics. The selected category id
 * drives the title resource, and newFoodTypeIdState decides which cosmetic model gets flagged.
 */
package com.mivivia.cosmetics.ui.add

import app.ui2.AnalyticsHelper
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.cosmetic.usecase.CosmeticsByCategoryUseCase
import app.cosmetic.usecase.DeleteCustomCosmeticUseCase
import app.cosmetic.usecase.FetchRemoteCosmeticsUseCase
import app.ui.list.CosmeticUiModel
import app.ui.list.Singleton
import app.ui2.AuthHelper
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Cosmetic
import divider.ColorDivider
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AddViewModel(
    application: Application,
    authHelper: AuthHelper,
    fetchRemoteCosmeticsUseCase: FetchRemoteCosmeticsUseCase,
    val cosmeticsByCategoryUseCase: CosmeticsByCategoryUseCase,
    val deleteCustomCosmeticUseCase: DeleteCustomCosmeticUseCase,
    val analyticsHelper: AnalyticsHelper
) : AndroidViewModel(application) {

    @JvmField var isInitialized = false

    /**
     * With replay = 1 and DROP_OLDEST, tryEmit always succeeds and keeps only the latest list,
     * which indexOfCategoryId reads back from the replay cache.
     */
    private val cosmeticsFlow = MutableSharedFlow<List<Any>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val categoriesFlow = MutableSharedFlow<List<Cosmetic>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val newFoodTypeIdState = MutableStateFlow("")

    /**
     * combine emits nothing until all three sources have a value, so items stays null until then;
     * Lazily starts collecting at the first subscriber and never stops.
     */
    val items: StateFlow<List<Any>?> = combine(
        cosmeticsFlow,
        categoriesFlow,
        newFoodTypeIdState
    ) { baseItems, cosmetics, newFoodTypeId ->

        val mutableList = mutableListOf<Any>()

        mutableList.addAll(baseItems)

        mutableList += ColorDivider

        val options = cosmetics.map { food ->
            CosmeticUiModel(
                food,
                food.name.ifBlank {
                    // A blank name falls back to the string resource, and a failed lookup gives an
                    // empty name instead of throwing.
                    runCatching { application.baseContext.resources.getString(food.nameResId) }.getOrDefault("") },
                food.id == newFoodTypeId
            )
        }.sortedWith(NameComparator())

        mutableList.addAll(options)

        // With no cosmetics, the list ends at the divider.
        if (cosmetics.isNotEmpty()) {
            mutableList += Singleton.INSTANCE
        }

        mutableList

    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    val selectedCategoryState = MutableStateFlow("")
    val selectedCategory = selectedCategoryState.asStateFlow()

    @JvmField var lastCategoryId: String = ""

    val categoryTitle: StateFlow<Int> = selectedCategoryState.map {
        if (it.isEmpty()) {
            R.string.title_select_category
        } else {
            // valueOf throws IllegalArgumentException for any non-empty id that is not a Category
            // name.
            Category.valueOf(it).nameResId
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, R.string.title_select_category)

    var loadJob: Job

    init {
        viewModelScope.launch {
            authHelper.getCurrentUser()?.uid?.let {
                fetchRemoteCosmeticsUseCase(it)
            }
        }

        loadJob = viewModelScope.launch {
            loadInitialData()
        }
    }

    fun indexOfCategoryId(id: String): Int {
        // first() throws if nothing has been emitted yet, the cast throws if any item is not a
        // Category, and a missing id returns -1.
        val foodOptions = cosmeticsFlow.replayCache.first()
        val food = foodOptions.find { (it as Category).name == id }
        return foodOptions.indexOf(food)
    }

    private fun loadInitialData() {
        // The category chips, and no templates until a category is chosen
        cosmeticsFlow.tryEmit(Category.values().toList())
        categoriesFlow.tryEmit(emptyList())
    }

    private class NameComparator : Comparator<CosmeticUiModel> {
        /**
         * Uses the names' natural order.
         */
        override fun compare(a: CosmeticUiModel, b: CosmeticUiModel): Int = compareValues(a.name, b.name)
    }
}
