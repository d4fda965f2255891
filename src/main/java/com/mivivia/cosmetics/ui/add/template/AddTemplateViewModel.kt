/*
 * Holds the state of the add template screen: the typed name, the selected icon id, the selected
 * position and a loading flag. The save button state is derived from the icon and loading flows.
 * Loading, icon changes and guide checks run as coroutines in viewModelScope, so they are
 * cancelled when the view model is cleared. One-shot results go to the fragment through a shared
 * flow with no replay.
 */
package com.mivivia.cosmetics.ui.add.template

import app.ui2.AnalyticsHelper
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
import format.toPeriod
import app.model.IconItem
import domain.usecase.prefs.SetShownChangingIconGuideUseCase
import domain.usecase.prefs.GetShownChangingIconGuideUseCase
import kotlinx.coroutines.CoroutineScope
import ui.addtemplate.ChangeIconCoroutine
import ui.addtemplate.LoadDataCoroutine
import ui.addtemplate.checkIfNeedToShowChangingIconGuide

class AddTemplateViewModel(
    val repository: SetCustomCosmeticUseCase,
    val getShownChangingIconGuideUseCase: GetShownChangingIconGuideUseCase,
    val setShownChangingIconGuideUseCase: SetShownChangingIconGuideUseCase,
    val analyticsHelper: AnalyticsHelper,
) :
    ViewModel() {

    sealed class UiEvent {
        class ItemAddedEvent(val addedItemId: String) : UiEvent()
        object ShowErrorEvent : UiEvent()
        object HideAdEvent : UiEvent()
    }

    /**
     * With no replay and no buffer, emit suspends until every active collector has taken the
     * event, and an event emitted while nothing collects is lost rather than kept for later.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEventFlow = _uiEvents.asSharedFlow()
    /**
     * uiEventFlow is the read-only view for the fragment, while this getter returns the mutable
     * flow itself so code outside the class can emit.
     */
    val uiEvents get() = _uiEvents

    // 사용자 입력
    var templateName = ""

    var selectedIndex = 0

    // 카테고리 이름 (string 리소스 id)
    var counter = 0

    private val _iconLiveData = MutableLiveData<Icon>()
    /**
     * icon and iconLiveData return the same object; only icon is typed as read-only.
     */
    val icon: LiveData<Icon> get() = _iconLiveData
    val iconLiveData get() = _iconLiveData

    // 선택된 아이콘 상태 채널
    private val _selectedIconState = MutableStateFlow<String?>(null)
    val selectedIconState get() = _selectedIconState

    // 사용자가 선택한 아이템 상태 채널
    private val _selectedPositionState = MutableStateFlow<Int>(-1)
    val selectedPositionState get() = _selectedPositionState

    // 사용자가 선택한 아이템 구독
    val selectedTypeState = _selectedPositionState.map {
        // Until the first subscriber arrives, readers see IconItem.NONE. With WhileSubscribed(),
        // the mapping stops as soon as the last subscriber leaves, and the last value is kept.
        it.toPeriod()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IconItem.NONE)

    // 아이콘이 선택됬는가 (저장 버튼 활성화/비활성화) 설정
    private val _isLoading = MutableStateFlow(false)
    val isLoading get() = _isLoading
    /**
     * True only when the icon id is neither null nor blank and nothing is loading. For example,
     * "a1" with loading false gives true, " " gives false, and "a1" with loading true gives false.
     */
    val isSaveButtonEnable: StateFlow<Boolean> =
        combine(_selectedIconState, _isLoading) { iconId, isLoading ->
            !iconId.isNullOrBlank() && !isLoading
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * 아이템 정보 초기화
     */
    fun initializeTemplate() {
        // The guide check runs on Dispatchers.IO, off the main thread, because it goes through the
        // preference use cases.
        viewModelScope.launch(Dispatchers.IO) {
            checkIfNeedToShowChangingIconGuide(this@AddTemplateViewModel)
        }
    }

    /**
     * 카테고리 아이콘 불러오기
     * @param categoryId
     */
    fun loadDataCoroutine(categoryId: String) {
        // Each call starts a new coroutine, so calling this again while an earlier load is still
        // running leaves both running.
        viewModelScope.launch(block = LoadDataCoroutine(this, categoryId, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 선택된 아이콘 설정
     * @param icon
     */
    fun onIconSelected(icon: String) {
        viewModelScope.launch(block = ChangeIconCoroutine(this, icon, null) as suspend CoroutineScope.() -> Unit)
    }
}
