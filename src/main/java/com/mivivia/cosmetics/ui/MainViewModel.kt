package com.mivivia.cosmetics.ui

import app.domain.usecase.SetUserUseCase
import analytics.AnalyticsHelper
import android.app.Application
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
import model.AppVersion
import model.NoticeItem
import model.UserProfile
import prefs.ConsentHelper
import domain.usecase.prefs.GetCustomColorsFlowUseCase
import prefs.RemoteConfigRepository
import domain.usecase.prefs.SetSupportHotDealUseCase
import prefs.SettingsRepository
import prefs.UserRepository
import remote.LocalStore
import remote.PageRepository
import result.ColorSelectionList
import state.AppUpdateSource
import util.valueOrDefault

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
    private val settingsRepository: SettingsRepository,
    private val consentFlag : SetSupportHotDealUseCase,
    private val appUpdateSource: AppUpdateSource,
) : AndroidViewModel(application) {

    private val eventChannel = Channel<UiEvent>(Channel.CONFLATED)
    val uiState = eventChannel.receiveAsFlow()

    private inner class ConfigCollector(private val viewModel: MainViewModel ) : FlowCollector<ColorSelectionList> {
        override suspend fun emit(value: ColorSelectionList) {
            viewModel.isSignInPending = true
            when (value) {
                is ColorSelectionList.Success -> {
                    value.list?.let {
                        viewModelScope.launch{
                            val appUpdate = viewModel.localStore().valueOrDefault(null)
                            val isUpdateRequired = (appUpdate?.versionCode ?: Int.MIN_VALUE) > 10205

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

    private var isSignInPending = false

    private var isStartupDone = false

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
            runCatching { dateFormat.parse(item.date) }.getOrNull()?.time ?: 0L
        } ?: 0L

        if (newestPostTime > lastCheckTime) {
            remoteConfigRepository(newestPostTime)
            return true
        }
        return false
    }

    init {

        viewModelScope.launch {
            val currentUser = authHelper.getCurrentUser()
            if (currentUser != null) {
                val user = UserProfile(
                    currentUser.z1(),
                    currentUser.s1(),
                    currentUser.t1(),
                    currentUser.A1()
                )
                setUserUseCase(user)
                analyticsHelper.logEvent(
                    if (currentUser.A1())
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
            analyticsHelper.logEvent("initialize_user_state",(result.valueOrDefault(null)))
        }
    }
}
