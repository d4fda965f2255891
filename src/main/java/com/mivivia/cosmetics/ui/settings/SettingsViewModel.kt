package com.mivivia.cosmetics.ui.settings

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.SignInInfo
import app.cosmetic.usecase.BackupDataBeforeSignInUseCase
import app.cosmetic.usecase.ClearBackupDataForSignInUseCase
import app.cosmetic.usecase.RestoreDataAfterSignInUseCase
import app.domain.usecase.SetUserUseCase
import app.domain.usecase.UserFlowUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.ColorListMapper
import model.UserProfile

class SettingsViewModel(
    userFlowUseCase: UserFlowUseCase,
    val userUpdater: SetUserUseCase,
    val sessionStore: BackupDataBeforeSignInUseCase,
    val accountRepository: RestoreDataAfterSignInUseCase,
    val authStore: ClearBackupDataForSignInUseCase,
    val analyticsHelper: AnalyticsHelper
) : ViewModel() {


    sealed class UiEvent {
        object NavigateBack : UiEvent()
        object SignIn : UiEvent()
        object SignOut : UiEvent()
        data class ShowMessage(val message: String) : UiEvent()
        object ShowDialog : UiEvent()
        object DeleteAccount : UiEvent()
        object OpenPrivacyPolicy : UiEvent()
        object OpenTerms : UiEvent()
        object OpenHelp : UiEvent()
        object ContactSupport : UiEvent()
        object RequestPermission : UiEvent()
    }

    private val events = Channel<UiEvent>(
        capacity = Channel.Factory.CONFLATED
    )
    val eventFlow: Flow<UiEvent> = events.receiveAsFlow()


    var userState: MutableStateFlow<UserProfile?> = MutableStateFlow(null)

    var isSignedIn: StateFlow<Boolean> = userState
        .map { it != null && it.isSignedIn() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0, Long.MAX_VALUE), // cancels instantly on no collectors
            false
        )

    var isGuest: StateFlow<Boolean> = userState
        .map { it != null && it.isGuest }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0, Long.MAX_VALUE),
            false
        )


    // UI Loading State
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        // Mirror the current user into userState
        viewModelScope.launch {
            userFlowUseCase.invoke(Unit).collect {
                userState.value = ColorListMapper.toUserProfile(it, null)
            }
        }
    }

    fun showLoading() {
        isLoading.value = true
    }

    fun hideLoading() {
        isLoading.value = false
    }

    @SuppressLint("CheckResult")
    fun updateUser(user: SignInInfo) {
       viewModelScope.launch {
           userUpdater(UserProfile(user.id(), user.name(), user.email(), user.isGuest()))
           analyticsHelper.logEvent(if (user.isGuest()) "sign_in_as_guest" else "sign_in_with_google")
       }
    }

}
