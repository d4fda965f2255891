package com.mivivia.cosmetics.ui

import app.domain.usecase.SetUserUseCase
import app.ui2.AnalyticsHelper
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import app.ui2.AdManager
import app.ui2.AuthHelper
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.model.AppVersion
import app.model.NoticeItem
import app.model.UserProfile
import domain.usecase.prefs.GetLastUpdateCheckedTimeUseCase as ConsentHelper
import domain.usecase.prefs.GetRepositoryFlowUseCase as GetCustomColorsFlowUseCase
import domain.usecase.prefs.SetLastNoticeCheckedTimeUseCase as RemoteConfigRepository
import domain.usecase.prefs.SetSupportHotDealUseCase
import domain.usecase.prefs.GetLastNoticeCheckedTimeUseCase as SettingsRepository
import domain.usecase.prefs.SetLastUpdateCheckedTimeUseCase as UserRepository
import app.usecase.remote.GetAppVersionUseCase as LocalStore
import app.usecase.remote.GetNoticesUseCase as PageRepository
import app.cosmetics.result.ColorSelectionList
import app.preferences.SortingViewBundleSource as AppUpdateSource
import app.cosmetics.result.successOr as valueOrDefault
import app.usecase.remote.IsSupportHotDealUseCase
import store.StoreLauncher

class MainViewModel(
    application: Application,
    private val authHelper: AuthHelper,
    private val adManager: AdManager,
    val analyticsHelper: AnalyticsHelper,
    private val setUserUseCase: SetUserUseCase,
    private val getCustomColorsFlowUseCase: GetCustomColorsFlowUseCase,
    private val consentHelper: ConsentHelper,
    private val userRepository: UserRepository,
    private val cacheRepository: SettingsRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val localStore: LocalStore,
    private val pageRepository: PageRepository,
    private val settingsRepository: IsSupportHotDealUseCase,
    private val consentFlag : SetSupportHotDealUseCase,
    private val appUpdateSource: AppUpdateSource,
) : AndroidViewModel(application) {

    private val eventChannel = Channel<UiEvent>(Channel.CONFLATED)
    val uiState = eventChannel.receiveAsFlow()

    private inner class ConfigCollector(private val viewModel: MainViewModel ) : FlowCollector<ColorSelectionList<Boolean>> {
        override suspend fun emit(value: ColorSelectionList<Boolean>) {
            viewModel.isSignInPending = true
            when (value) {
                is ColorSelectionList.Success -> {
                    value.data.let {
                        viewModelScope.launch{
                            val appUpdate = viewModel.localStore().valueOrDefault(null)
                            val isUpdateRequired = (appUpdate?.latestVersionCode ?: Int.MIN_VALUE) > 10205

                            if (appUpdate != null && isUpdateRequired && isCacheStale(System.currentTimeMillis())) {
                                viewModel.eventChannel.trySend(UiEvent.ShowUpdate(appUpdate))
                            } else {
                                val pageList = viewModel.pageRepository().valueOrDefault(emptyList())
                                if (hasNewerItems(pageList)) {
                                    viewModel.eventChannel.trySend(UiEvent.NoUpdate)
                                }
                            }
                        }
                        viewModelScope.launch {
                            consentFlag(settingsRepository().valueOrDefault(false))
                        }
                    }
                }
                else -> {}
            }
        }
    }

    sealed class UiEvent {
       class ShowUpdate(val appVersion : AppVersion) : UiEvent()

        object NoUpdate : UiEvent()
    }

    var isSignInPending = false

    var isStartupDone = false

    // True when more than three days have passed since the last stored check time.
    private suspend fun isCacheStale(currentTime : Long) : Boolean{
        val lastCheckTime = consentHelper().valueOrDefault(0L)
        val daysDiff = TimeUnit.MILLISECONDS.toDays(currentTime - lastCheckTime)

        return daysDiff > 3
    }


    private suspend fun hasNewerItems(items: List<NoticeItem>): Boolean {
        if (items.isEmpty() || authHelper.getCurrentUser() == null) {
            return false
        }

        val lastCheckTime = cacheRepository().valueOrDefault(0L)
        val newestPostTime = items.maxOfOrNull { item ->
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
            runCatching { dateFormat.parse(item.updatedAt) }.getOrNull()?.time ?: 0L
        } ?: 0L

        if (newestPostTime > lastCheckTime) {
            remoteConfigRepository(newestPostTime)
            return true
        }
        return false
    }

    // Opens the store page for the optional update.
    fun doUpdate() {
        StoreLauncher.open(getApplication(), null)
    }

    // Records the update check, so the optional update is offered again only after three days.
    fun refreshData() {
        viewModelScope.launch { userRepository(System.currentTimeMillis()) }
    }

    init {

        viewModelScope.launch {
            val currentUser = authHelper.getCurrentUser()
            if (currentUser != null) {
                val user = UserProfile(
                    currentUser.uid,
                    currentUser.displayName,
                    currentUser.email,
                    currentUser.isAnonymous
                )
                setUserUseCase(user)
                analyticsHelper.logEvent(
                    if (currentUser.isAnonymous)
                        "sign_in_as_guest"
                    else
                        "sign_in_with_google",
                    null
                )
            }
        }

        viewModelScope.launch {
            val observer = getCustomColorsFlowUseCase(Unit)
            observer.collect(ConfigCollector(this@MainViewModel))
        }

        viewModelScope.launch {
        val initFinishedObserver = OnInitializationCompleteListener { isStartupDone = true }

            adManager.initialize(application, initFinishedObserver)
        }

        viewModelScope.launch{
            val result =  appUpdateSource()
            analyticsHelper.logEvent("initialize_user_state",(result.valueOrDefault(null) as Bundle?))
        }
    }
}
