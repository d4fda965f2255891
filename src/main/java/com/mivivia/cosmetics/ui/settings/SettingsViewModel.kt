/*
 * Holds the settings screen's user state and starts account tasks. An init coroutine mirrors the
 * user flow into userState, and isSignedIn and isGuest are derived from it. UI events pass through
 * a conflated channel, which is exposed to collectors as eventFlow. Each account action launches a
 * task object in viewModelScope and passes this view model to it, so the task can reach the use
 * cases and analytics held here as public fields.
 */
package com.mivivia.cosmetics.ui.settings

import app.ui2.AnalyticsHelper
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import app.cosmetic.usecase.BackupDataBeforeSignInUseCase
import app.cosmetic.usecase.ClearBackupDataForSignInUseCase
import app.cosmetic.usecase.RestoreDataAfterSignInUseCase
import app.domain.usecase.SetUserUseCase
import app.domain.usecase.UserFlowUseCase
import app.settings.ui.BackupDataForSignInTask
import app.settings.ui.ClearBackupDataForSignInTask
import app.settings.ui.DeleteAccountTask
import app.settings.ui.RestoreDataAfterSignInTask
import app.settings.ui.SignOutTask
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.cosmetics.result.successOr
import app.model.UserProfile

class SettingsViewModel(
    userFlowUseCase: UserFlowUseCase,
    val setUserUseCase: SetUserUseCase,
    val backupDataBeforeSignInUseCase: BackupDataBeforeSignInUseCase,
    val restoreDataAfterSignInUseCase: RestoreDataAfterSignInUseCase,
    val clearBackupDataForSignInUseCase: ClearBackupDataForSignInUseCase,
    @JvmField val analytics: AnalyticsHelper
) : ViewModel() {


    sealed class UiEvent {
        object OpenNotice : UiEvent()
        object SignIn : UiEvent()
        object SignOut : UiEvent()
        data class OpenUrl(val url: String) : UiEvent()
        object OpenAbout : UiEvent()
        object DeleteAccount : UiEvent()
        object ShareApp : UiEvent()
        object RateApp : UiEvent()
        object OpenLicenses : UiEvent()
        object ContactUs : UiEvent()
        object OpenAppInfo : UiEvent()
    }

    /**
     * Conflated capacity keeps only the newest undelivered event, so sending never suspends, but
     * an event sent before the previous one is read replaces it.
     */
    @JvmField val events = Channel<UiEvent>(
        capacity = Channel.Factory.CONFLATED
    )
    val eventFlow: Flow<UiEvent> = events.receiveAsFlow()


    var userState: MutableStateFlow<UserProfile?> = MutableStateFlow(null)

    /**
     * Because replay expiration is Long.MAX_VALUE, the last computed value is kept after
     * collectors leave. The value is false both before the first collection and while userState is
     * null.
     */
    var isSignedIn: StateFlow<Boolean> = userState
        .map { it != null && it.isRegisteredUser() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0, Long.MAX_VALUE), // cancels instantly on no collectors
            false
        )

    /**
     * This reads isAnonymous, while isSignedIn reads isRegisteredUser, so the two flags come from
     * separate properties of the profile.
     */
    var isGuest: StateFlow<Boolean> = userState
        .map { it != null && it.isAnonymous }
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
                // successOr(null) turns any non-success result into null, which sets both
                // isSignedIn and isGuest to false.
                userState.value = it.successOr(null)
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
    fun updateUser(user: FirebaseUser) {
       viewModelScope.launch {
           setUserUseCase(UserProfile(user.uid, user.displayName, user.email, user.isAnonymous))
           // The sign-in event is logged only after setUserUseCase returns, and an anonymous user
           // is logged as sign_in_as_guest.
           analytics.logEvent(if (user.isAnonymous) "sign_in_as_guest" else "sign_in_with_google", null)
       }
    }

    fun backupDataForSignIn() {
        // Each call starts its own coroutine and returns at once, so this view model does not
        // order backup, restore and clear against each other.
        viewModelScope.launch { BackupDataForSignInTask(this@SettingsViewModel)() }
    }

    fun restoreDataAfterSignIn() {
        viewModelScope.launch { RestoreDataAfterSignInTask(this@SettingsViewModel)() }
    }

    fun clearBackupDataForSignIn() {
        viewModelScope.launch { ClearBackupDataForSignInTask(this@SettingsViewModel)() }
    }

    fun signOut() {
        viewModelScope.launch { SignOutTask(this@SettingsViewModel)() }
    }

    fun deleteAccountAndBackupData() {
        viewModelScope.launch {
            DeleteAccountTask(this@SettingsViewModel)()
            // The backup is cleared only after DeleteAccountTask returns normally. If the task
            // throws, this line is skipped.
            clearBackupDataForSignInUseCase()
        }
    }

}
