/*
 * Runs the main screen's startup work and turns remote config and version data into one-shot UI
 * events. Construction launches four independent coroutines: one stores the signed-in user and
 * logs how they signed in, one collects the config flow through ConfigCollector, one initializes
 * ads, and one logs the sorting bundle. Each successful config result fetches the app version and
 * sends ShowUpdate, or else checks notices and sends NoUpdate when a newer one exists. refreshData
 * stores the update-check time that isCacheStale reads, and doUpdate opens the store.
 */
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
import domain.usecase.prefs.GetLastUpdateCheckedTimeUseCase
import domain.usecase.prefs.FetchAndActivateUseCase
import domain.usecase.prefs.SetLastNoticeCheckedTimeUseCase
import domain.usecase.prefs.SetSupportHotDealUseCase
import domain.usecase.prefs.GetLastNoticeCheckedTimeUseCase
import domain.usecase.prefs.SetLastUpdateCheckedTimeUseCase
import app.usecase.remote.GetAppVersionUseCase
import app.usecase.remote.GetNoticesUseCase
import app.cosmetics.result.Result
import app.preferences.SortingViewBundleSource
import app.cosmetics.result.successOr
import app.usecase.remote.IsSupportHotDealUseCase
import store.StoreLauncher

class MainViewModel(
    application: Application,
    private val authHelper: AuthHelper,
    private val adManager: AdManager,
    val analyticsHelper: AnalyticsHelper,
    private val setUserUseCase: SetUserUseCase,
    private val fetchAndActivateUseCase: FetchAndActivateUseCase,
    private val getLastUpdateCheckedTimeUseCase: GetLastUpdateCheckedTimeUseCase,
    private val setLastUpdateCheckedTimeUseCase: SetLastUpdateCheckedTimeUseCase,
    private val getLastNoticeCheckedTimeUseCase: GetLastNoticeCheckedTimeUseCase,
    private val setLastNoticeCheckedTimeUseCase: SetLastNoticeCheckedTimeUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getNoticesUseCase: GetNoticesUseCase,
    private val isSupportHotDealUseCase: IsSupportHotDealUseCase,
    private val setSupportHotDealUseCase: SetSupportHotDealUseCase,
    private val sortingViewBundleSource: SortingViewBundleSource,
) : AndroidViewModel(application) {

    /**
     * CONFLATED keeps only the newest unreceived event, so a second trySend before collection
     * replaces the first; trySend never suspends here.
     */
    private val eventChannel = Channel<UiEvent>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector, and it is consumed once.
     */
    val uiState = eventChannel.receiveAsFlow()

    /**
     * Only Success results start work; every other result is ignored.
     */
    private inner class ConfigCollector(private val viewModel: MainViewModel ) : FlowCollector<Result<Boolean>> {
        override suspend fun emit(value: Result<Boolean>) {
            // Set for every emitted value, failures included, before the result is inspected.
            viewModel.isSignInPending = true
            when (value) {
                is Result.Success -> {
                    value.data.let {
                        // Launched separately so emit returns at once and collection of later
                        // config results is not held up by these calls.
                        viewModelScope.launch{
                            val appUpdate = viewModel.getAppVersionUseCase().successOr(null)
                            // A failed fetch or a null latestVersionCode becomes Int.MIN_VALUE, so
                            // the comparison with 10205 is false.
                            val isUpdateRequired = (appUpdate?.latestVersionCode ?: Int.MIN_VALUE) > 10205

                            // Example: latest 10300, minimum 10100, last check two days ago gives
                            // not stale, so notices are checked instead. A minimum of 10210 sends
                            // ShowUpdate whatever the staleness.
                            if (appUpdate != null && isUpdateRequired && (isCacheStale(System.currentTimeMillis()) || (appUpdate.minimumVersionCode ?: Int.MIN_VALUE) > 10205)) {
                                viewModel.eventChannel.trySend(UiEvent.ShowUpdate(appUpdate))
                            } else {
                                // A failed fetch gives an empty list, so hasNewerItems returns
                                // false and no event is sent.
                                val pageList = viewModel.getNoticesUseCase().successOr(emptyList())
                                if (hasNewerItems(pageList)) {
                                    viewModel.eventChannel.trySend(UiEvent.NoUpdate)
                                }
                            }
                        }
                        viewModelScope.launch {
                            // A failed lookup is stored as false.
                            setSupportHotDealUseCase(isSupportHotDealUseCase().successOr(false))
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
        val lastCheckTime = getLastUpdateCheckedTimeUseCase().successOr(0L)
        // toDays truncates, so 3 days 23 hours gives 3, which is not stale. A missing stored time
        // defaults to 0, which always counts as stale.
        val daysDiff = TimeUnit.MILLISECONDS.toDays(currentTime - lastCheckTime)

        return daysDiff > 3
    }


    private suspend fun hasNewerItems(items: List<NoticeItem>): Boolean {
        // Without a signed-in user, notices are never reported as new and the stored time is left
        // unchanged.
        if (items.isEmpty() || authHelper.getCurrentUser() == null) {
            return false
        }

        val lastCheckTime = getLastNoticeCheckedTimeUseCase().successOr(0L)
        // Dates are parsed with the pattern yyyy/MM/dd. An unparseable date counts as 0, so that
        // notice can never be newer than the stored time.
        val newestPostTime = items.maxOfOrNull { item ->
            val dateFormat = SimpleDateFormat("yyyy/MM/dd")
            runCatching { dateFormat.parse(item.updatedAt) }.getOrNull()?.time ?: 0L
        } ?: 0L

        if (newestPostTime > lastCheckTime) {
            // Saving the newest time means the same notices are not reported again on the next
            // config result.
            setLastNoticeCheckedTimeUseCase(newestPostTime)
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
        viewModelScope.launch { setLastUpdateCheckedTimeUseCase(System.currentTimeMillis()) }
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
            // Collected for as long as viewModelScope lives, so each new config result runs
            // ConfigCollector again.
            val observer = fetchAndActivateUseCase(Unit)
            observer.collect(ConfigCollector(this@MainViewModel))
        }

        viewModelScope.launch {
        // isStartupDone becomes true only when the ad SDK reports that initialization is complete.
        val initFinishedObserver = OnInitializationCompleteListener { isStartupDone = true }

            adManager.initialize(application, initFinishedObserver)
        }

        viewModelScope.launch{
            val result =  sortingViewBundleSource()
            // A failed result logs the event with a null bundle.
            analyticsHelper.logEvent("initialize_user_state",(result.successOr(null) as Bundle?))
        }
    }
}
