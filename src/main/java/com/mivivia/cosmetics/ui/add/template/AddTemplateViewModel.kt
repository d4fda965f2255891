package com.mivivia.cosmetics.ui.add.template

import analytics.AnalyticsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivivia.cosmetics.shared.model.Icon
import app.cosmetic.usecase.SetCustomCosmeticUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.iconItemOf
import model.IconItem
import domain.usecase.prefs.SetShownChangingIconGuideUseCase
import usecase.TemplateRepository

class AddTemplateViewModel(
    private val repository: SetCustomCosmeticUseCase,
    private val templateRepository: TemplateRepository,
    private val preferences: SetShownChangingIconGuideUseCase,
    val analyticsHelper: AnalyticsHelper,
) :
    ViewModel() {

    sealed class UiEvent {
        class ItemAddedEvent(val addedItemId: String) : UiEvent()
        object ShowErrorEvent : UiEvent()
        object HideAdEvent : UiEvent()
    }

    private val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEventFlow = _uiEvents.asSharedFlow()

    // 사용자 입력
    var templateName = ""

    var selectedIndex = 0

    private val _iconLiveData = MutableLiveData<Icon>()
    val icon: LiveData<Icon> get() = _iconLiveData

    // 선택된 아이콘 상태 채널
    private val _selectedIconState = MutableStateFlow<String?>(null)

    // 사용자가 선택한 아이템 상태 채널
    private val _selectedPositionState = MutableStateFlow<Int>(-1)

    // 사용자가 선택한 아이템 구독
    val selectedTypeState = _selectedPositionState.map {
        iconItemOf(it)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IconItem.NONE)

    // 아이콘이 선택됬는가 (저장 버튼 활성화/비활성화) 설정
    private val _isLoading = MutableStateFlow(false)
    val isSaveButtonEnable: StateFlow<Boolean> =
        combine(_selectedIconState, _isLoading) { iconId, isLoading ->
            !iconId.isNullOrBlank() && !isLoading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * 아이템 정보 초기화
     */
    fun initializeTemplate() {
        viewModelScope.launch(Dispatchers.IO) {
            with(preferences) {
                if (!isShown()) {
                    _selectedPositionState.update { 0 }
                    load()
                }
            }
        }
    }

    /**
     * 카테고리 아이콘 불러오기
     * @param categoryId
     */
    fun loadDataCoroutine(categoryId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val icon = templateRepository.getIcon(categoryId)
            _selectedIconState.update { icon.iconUrl }
            _selectedPositionState.update { icon.position }
            _iconLiveData.postValue(icon)
        }
    }

    /**
     * 선택된 아이콘 설정
     * @param icon
     */
    fun onIconSelected(icon: Icon) {
        _iconLiveData.value = icon
    }
}
