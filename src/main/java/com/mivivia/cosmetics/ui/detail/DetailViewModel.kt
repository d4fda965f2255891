/*
 * Holds the state of a cosmetic detail screen, for both editing a stored item and creating a new
 * one. LoadItemCoroutine fills the nullable UI state, and the change methods then copy it with new
 * values. Every change method also raises a shared "item changed" flag, which feeds the
 * save-enabled flow. Two derived flows come from the UI state and a search-support flag: the
 * missing-image flag and the menu state. One-shot signals reach the screen through a conflated
 * channel, and until load fills the state, copy-based updates leave it null.
 */
package com.mivivia.cosmetics.ui.detail

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.detail.coroutines.DetailUiState
import app.detail.coroutines.LoadItemCoroutine
import app.detail.coroutines.checkIfNeedToShowGalleryViewTypeGuide
import app.detail.coroutines.copy
import app.ui2.AuthHelper
import domain.usecase.prefs.SetShownChangingIconGuideUseCase
import domain.usecase.prefs.SetShownGalleryViewTypeGuideUseCase
import domain.usecase.prefs.SetViewTypeUseCase
import app.usecase.remote.IsSupportNaverShoppingSearchUseCase
import app.usecase.remote.IsSupportImageSearchUseCase
import app.cosmetic.usecase.DeleteStoredCosmeticUseCase
import app.cosmetic.usecase.FetchRemoteCosmeticsUseCase
import app.cosmetic.usecase.SetStoredCosmeticUseCase
import app.cosmetic.usecase.StoredCosmeticFlowFactory
import app.cosmetic.usecase.CosmeticByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.usecase.prefs.GetShownChangingIconGuideUseCase
import domain.usecase.prefs.GetShownGalleryViewTypeGuideUseCase
import app.ui2.AnalyticsHelper
import app.preferences.SortingViewBundleSource
import app.cosmetics.result.successOr
import android.text.TextUtils.isEmpty as isEmptyText

class DetailViewModel(
    authHelper: AuthHelper,
    fetchRemoteCosmeticsUseCase: FetchRemoteCosmeticsUseCase,
    val getStoredCosmeticFlowUseCase: StoredCosmeticFlowFactory,
    val setStoredCosmeticUseCase: SetStoredCosmeticUseCase,
    val getCosmeticUseCase: CosmeticByIdUseCase,
    val deleteStoredCosmeticUseCase: DeleteStoredCosmeticUseCase,
    val getShownChangingIconGuideUseCase: GetShownChangingIconGuideUseCase,
    val setShownChangingIconGuideUseCase: SetShownChangingIconGuideUseCase,
    val getShownGalleryViewTypeGuideUseCase: GetShownGalleryViewTypeGuideUseCase,
    val setShownGalleryViewTypeGuideUseCase: SetShownGalleryViewTypeGuideUseCase,
    val getViewTypeUseCase: SortingViewBundleSource,
    val setViewTypeUseCase: SetViewTypeUseCase,
    private val isSupportNaverShoppingSearchUseCase: IsSupportNaverShoppingSearchUseCase,
    private val isSupportImageSearchUseCase: IsSupportImageSearchUseCase,
    val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    sealed class DetailEvent {
        object Saved : DetailEvent()
        object Deleted : DetailEvent()
        object SearchImage : DetailEvent()
        object NavigateUp : DetailEvent()
        object GalleryGuide : DetailEvent()
        class Count(val count: Int) : DetailEvent()
        class Added(val label: String) : DetailEvent()
    }

    /**
     * CONFLATED keeps only the newest unread event, so an event sent before the collector reads
     * the previous one replaces it; receiveAsFlow hands each event to a single collector.
     */
    val quantityChannel = Channel<DetailEvent>(Channel.CONFLATED)
    val events = quantityChannel.receiveAsFlow()

    private val _isLoadingFlow = MutableStateFlow(false)
    val loadingFlow = _isLoadingFlow.asStateFlow()

    var lastImageUrl = ""
    private val _editTextFlow = MutableStateFlow("")
    private val _searchTextFlow = MutableStateFlow("")
    val editTextState = _editTextFlow
    val searchTextState = _searchTextFlow

    var initialMemo = ""

    var lastProductId = -1L
    /**
     * Null until loading sets it; updates through ?.copy keep a null state null.
     */
    private val _uiStateFlow = MutableStateFlow<DetailUiState?>(null)
    val uiStateFlow = _uiStateFlow
    /**
     * uiStateFlow and uiState are the same mutable flow as _uiStateFlow, so callers can write to
     * it directly.
     */
    val uiState = _uiStateFlow

    /**
     * Only ever set to true in this class; image, text and quantity changes raise it.
     */
    private val _isItemChangedFlow = MutableStateFlow(false)
    val hasChanges = _isItemChangedFlow

    // True when the current state has no image URL, null while there is no state.
    private val isImageEmptyFlow: StateFlow<Boolean?> =
        UiStateMappedSource(_uiStateFlow).distinctUntilChanged().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            initialValue = null
        )
    val productFlow = isImageEmptyFlow

    /**
     * Example: changed true with text "" gives false, while text " " gives true, because
     * TextUtils.isEmpty checks only length. Eagerly keeps the value current even with no
     * collector.
     */
    val saveEnabledFlow = combine(
        _isItemChangedFlow,
        _editTextFlow
    ) { itemChanged: Boolean, editText: String ->
        itemChanged && !isEmptyText(editText)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * True when either Naver shopping search or image search is supported (see init).
     */
    private val _isNaverShoppingSupportedFlow = MutableStateFlow(false)

    /**
     * WhileSubscribed(0, Long.MAX_VALUE) stops the upstream as soon as the last subscriber leaves
     * but keeps the last pair for the next subscriber.
     */
    val menuState = combine(
        _isNaverShoppingSupportedFlow, isImageEmptyFlow
    ) { isNaverShoppingSupported: Boolean, isImageEmpty: Boolean? ->
        isNaverShoppingSupported to isImageEmpty
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
        initialValue = false to null
    )

    init {
        viewModelScope.launch {
            // With no signed-in user, the remote fetch is skipped.
            val userId = authHelper.getCurrentUser()?.uid
            userId?.let { fetchRemoteCosmeticsUseCase(it) }
        }

        viewModelScope.launch {
            // || short-circuits, so the image-search use case is called only when the Naver check
            // does not succeed with true.
            val supportFlag = isSupportNaverShoppingSearchUseCase.invoke().successOr(false) ||
                    isSupportImageSearchUseCase.invoke().successOr(false)
            _isNaverShoppingSupportedFlow.emit(supportFlag)
        }
    }

    private var loadJob: Job? = null

    /**
     * Starts loading the item once per view model (the fragment asks again each time its view is
     * recreated): a stored cosmetic (isEdit) or a template for a new one.
     */
    fun load(isEdit: Boolean, cosmeticId: String, resources: Resources) {
        // loadJob is never cleared, so any later call, even with another id, is ignored.
        if (loadJob != null) return
        _isLoadingFlow.value = isEdit
        loadJob = viewModelScope.launch {
            LoadItemCoroutine(isEdit, this@DetailViewModel, cosmeticId, resources).invoke()
        }
    }

    fun changeImageUrl(imageUrl: String) {
        viewModelScope.launch {
            val currentState = _uiStateFlow.value
            // With a null state, the state stays null but the change flag is still raised.
            _uiStateFlow.emit(currentState?.copy(imageUrl = imageUrl))
            _isItemChangedFlow.emit(true)
        }
        // The inner launch uses viewModelScope's own context, so the guide check runs there rather
        // than on the IO dispatcher.
        if (imageUrl.isNotBlank()) {
            viewModelScope.launch(Dispatchers.IO) {
                viewModelScope.launch {
                    checkIfNeedToShowGalleryViewTypeGuide()
                }
            }
        }
    }

    /**
     * Checks Naver support alone, unlike the combined flag built in init.
     */
    suspend fun isSupportNaverShoppingSearch(): Boolean {
        return isSupportNaverShoppingSearchUseCase.invoke().successOr(false)
    }

    fun changeEditText(oldText: String?, changed: String) {
        viewModelScope.launch {
            // Text equal to the old text leaves the flag untouched; it never clears it.
            if (oldText != changed) {
                _isItemChangedFlow.emit(true)
            }
        }
    }

    fun changeQuantity(quantity: Int) {
        viewModelScope.launch {
            val oldQuantity = _uiStateFlow.value?.quantity ?: 0
            // Example: 998 + 5 = 1003, clamped to 999; 0 - 1 clamps to 0. A null state counts as
            // 0, so +3 sends Count(3) while the state stays null.
            val newQuantity = (oldQuantity + quantity).coerceIn(0..999)
            _uiStateFlow.value = _uiStateFlow.value?.copy(quantity = newQuantity)
            quantityChannel.send(DetailEvent.Count(newQuantity))
            _isItemChangedFlow.emit(true)
        }

        // A zero delta is logged as a decrease.
        if (quantity > 0) {
            analyticsHelper.logEvent("increase_quantity", null)
        } else {
            analyticsHelper.logEvent("decrease_quantity", null)
        }
    }
}
