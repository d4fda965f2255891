package com.mivivia.cosmetics.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.detail.coroutines.DetailUiState
import app.ui2.AuthHelper
import domain.usecase.prefs.SetShownChangingIconGuideUseCase
import domain.usecase.prefs.SetShownGalleryViewTypeGuideUseCase
import domain.usecase.prefs.SetViewTypeUseCase
import domain.IsSupportNaverShoppingSearchUseCase
import domain.IsSupportImageSearchUseCase
import app.cosmetic.usecase.DeleteStoredCosmeticUseCase
import app.cosmetic.usecase.FetchRemoteCosmeticsUseCase
import app.cosmetic.usecase.SetStoredCosmeticUseCase
import cosmetic.ProductRepository
import cosmetic.ReviewRepository
import kotlinx.coroutines.Dispatchers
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
import domain.CouponRepository
import domain.PriceRepository
import analytics.AnalyticsHelper
import search.ImageSearchApi
import mapper.ColorListMapper
import util.isEmptyText

class DetailViewModel(
    authHelper: AuthHelper,
    fetchRemoteCosmeticsUseCase: FetchRemoteCosmeticsUseCase,
    private val productRepository: ProductRepository,
    private val cartRepository: SetStoredCosmeticUseCase,
    private val reviewRepository: ReviewRepository,
    private val wishlistRepository: DeleteStoredCosmeticUseCase,
    private val couponRepository: CouponRepository,
    private val optionRepository: SetShownChangingIconGuideUseCase,
    private val priceRepository: PriceRepository,
    private val stockRepository: SetShownGalleryViewTypeGuideUseCase,
    private val imageSearchApi: ImageSearchApi,
    private val naverShoppingApi: SetViewTypeUseCase,
    private val userRepository: IsSupportNaverShoppingSearchUseCase,
    private val searchRepository: IsSupportImageSearchUseCase,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    sealed class DetailEvent {
        object Refresh : DetailEvent()
        object Clear : DetailEvent()
        object Retry : DetailEvent()
        object Cancel : DetailEvent()
        object Back : DetailEvent()
        class Quantity(val quantity: Int) : DetailEvent()
        class Label(val name: String) : DetailEvent()
    }

    private val quantityEventChannel = Channel<DetailEvent>(Channel.CONFLATED)
    private val quantityEventFlow = quantityEventChannel.receiveAsFlow()

    private val _isLoadingFlow = MutableStateFlow(false)
    private val isLoadingFlow = _isLoadingFlow.asStateFlow()

    private var _imageUrl = ""
    private val _editTextFlow = MutableStateFlow("")
    private val _searchTextFlow = MutableStateFlow("")

    private var _searchText = ""

    private var cosmeticIdHolder = -1L
    private val _uiStateFlow = MutableStateFlow<DetailUiState?>(null)
    private val uiStateFlow = _uiStateFlow

    private val _isItemChangedFlow = MutableStateFlow(false)

    // True when the current state has no image URL, null while there is no state.
    private val isImageEmptyFlow: StateFlow<Boolean?> =
        UiStateMappedSource(_uiStateFlow).distinctUntilChanged().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            initialValue = null
        )

    private val isSaveButtonEnabledFlow = combine(
        _isItemChangedFlow,
        _editTextFlow
    ) { itemChanged: Boolean, editText: String ->
        itemChanged && !isEmptyText(editText)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    private val _isNaverShoppingSupportedFlow = MutableStateFlow(false)

    private val imageSearchSupportFlow = combine(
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
            val userId = authHelper.getCurrentUser()?.uid
            userId?.let { fetchRemoteCosmeticsUseCase(it) }
        }

        viewModelScope.launch {
            val supportFlag = ColorListMapper.getOrDefault(userRepository.invoke(), false) ||
                    ColorListMapper.getOrDefault(searchRepository.invoke(), false)
            _isNaverShoppingSupportedFlow.emit(supportFlag)
        }
    }

    fun changeImageUrl(imageUrl: String) {
        viewModelScope.launch {
            val currentState = _uiStateFlow.value
            _uiStateFlow.emit(currentState?.copy(imageUrl = imageUrl))
            _isItemChangedFlow.emit(true)
        }
        if (imageUrl.isNotBlank()) {
            viewModelScope.launch(Dispatchers.IO) {
                viewModelScope.launch {
                    val shown = optionRepository.invoke(emptyMap()) ?: false
                    if (!shown) {
                        optionRepository.invoke(mapOf("data" to Unit))
                    }
                }
            }
        }
    }

    suspend fun isSupportNaverShoppingSearch(): Boolean {
        return ColorListMapper.getOrDefault(userRepository.invoke(), false)
    }

    fun changeEditText(oldText: String?, changed: String) {
        viewModelScope.launch {
            if (oldText != changed) {
                _isItemChangedFlow.emit(true)
            }
        }
    }

    fun changeQuantity(quantity: Int) {
        viewModelScope.launch {
            val oldQuantity = _uiStateFlow.value?.quantity ?: 0
            val newQuantity = (oldQuantity + quantity).coerceIn(0..999)
            _uiStateFlow.value = _uiStateFlow.value?.copy(quantity = newQuantity)
            quantityEventChannel.send(DetailEvent.Quantity(newQuantity))
            _isItemChangedFlow.emit(true)
        }

        if (quantity > 0) {
            analyticsHelper.logEvent("increase_quantity", null)
        } else {
            analyticsHelper.logEvent("decrease_quantity", null)
        }
    }
}
