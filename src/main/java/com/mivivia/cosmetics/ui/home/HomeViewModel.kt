/*
 * Holds home-screen state by turning preference, user, cosmetic and promotion flows into fields
 * and state flows, and writes user choices back through use cases while logging analytics events.
 * Collectors started in init keep sortingType, viewType, userState and hotDealOnState in step with
 * their sources. The setters only save the new value and leave updating the field to those
 * collectors. One-off popups go through a conflated channel: at start the adding guide is sent,
 * or, once it has been shown, a popup ad at most once per calendar day.
 */
package com.mivivia.cosmetics.ui.home

import android.os.Bundle
import app.ui2.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.usecase.prefs.GetShownAddingGuideUseCase
import domain.usecase.prefs.ViewTypeFlowFactory
import domain.usecase.prefs.GetLastReviewRequestedTimeUseCase
import domain.usecase.prefs.SetLastReviewRequestedTimeUseCase
import domain.usecase.prefs.SetShownAddingGuideUseCase
import domain.usecase.prefs.SetSortingTypeUseCase
import domain.usecase.prefs.SetViewTypeUseCase
import domain.usecase.prefs.GetLastHomePopupAdCheckedTimeUseCase
import app.model.UserProfile
import app.cosmetic.usecase.BackupDataBeforeSignInUseCase
import app.cosmetic.usecase.ClearBackupDataForSignInUseCase
import app.cosmetic.usecase.CosmeticListFlowFactory
import app.cosmetic.usecase.StoredCosmeticFlowFactory
import app.cosmetic.usecase.RestoreDataAfterSignInUseCase
import app.domain.usecase.SetUserUseCase
import app.domain.usecase.UserFlowUseCase
import app.cosmetics.result.Result
import app.cosmetics.result.successOr
import java.util.Calendar
import home.BackupDataForSignInCoroutine
import home.ClearBackupDataForSignInCoroutine

class HomeViewModel(
    sortingTypeFlowUseCase: StoredCosmeticFlowFactory,
    viewTypeFlowUseCase: ViewTypeFlowFactory,
    userFlowUseCase: UserFlowUseCase,
    storedCosmeticsFlowUseCase: CosmeticListFlowFactory,
    private val setUserUseCase: SetUserUseCase,
    private val setSortingTypeUseCase: SetSortingTypeUseCase,
    private val setViewTypeUseCase: SetViewTypeUseCase,
    private val getShownAddingGuideUseCase: GetShownAddingGuideUseCase,
    val setShownAddingGuideUseCase: SetShownAddingGuideUseCase,
    val backupDataBeforeSignInUseCase: BackupDataBeforeSignInUseCase,
    val restoreDataAfterSignInUseCase: RestoreDataAfterSignInUseCase,
    val clearBackupDataForSignInUseCase: ClearBackupDataForSignInUseCase,
    private val getLastReviewRequestedTimeUseCase: GetLastReviewRequestedTimeUseCase,
    val setLastReviewRequestedTimeUseCase: SetLastReviewRequestedTimeUseCase,
    private val hotDealOnFlowUseCase: CosmeticListFlowFactory,
    private val getLastHomePopupAdCheckedTimeUseCase: GetLastHomePopupAdCheckedTimeUseCase,
    val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    var sortingType = 0
    var viewType = 0

    /**
     * CONFLATED keeps only the newest unread event, so trySend does not suspend and an unread
     * event is replaced by a newer one; receiveAsFlow gives each event to a single collector.
     */
    private val popupEvents = Channel<PopupEvent>(Channel.CONFLATED)
    val eventFlow = popupEvents.receiveAsFlow()


    private val categoriesState = MutableStateFlow(false)
    val categoriesFlow = categoriesState.asStateFlow()

    /**
     * Built from storedCosmeticsFlowUseCase with an empty-string argument and shared by
     * groupedCosmetics and pointsState, each of which collects it through its own stateIn.
     */
    private val groupedCosmeticsFlow = CategoryListFlow(
        storedCosmeticsFlowUseCase(""),
    )
    /**
     * Eagerly starts collecting in viewModelScope at once, so a value is ready before any UI
     * subscribes; it is the empty list until the first emission.
     */
    val groupedCosmetics = groupedCosmeticsFlow
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            listOf()
        )

    val pointsState = HomeEmptyCheckFlow(groupedCosmeticsFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Set by the user collector in init; null until a user arrives and whenever the source result
     * is not a success.
     */
    var userState = MutableStateFlow<UserProfile?>(null)
    var isSignedInFlow = HomeNullableCheckFlow(
        userState,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    private val hotDealOnState = MutableStateFlow(false)
    val hotDealOnFlow = hotDealOnState


    init {
        viewModelScope.launch {
            sortingTypeFlowUseCase(Unit).collect {
                // A failed result falls back to 0; the field is a plain var, so readers see
                // whatever the last emission left.
                sortingType = (it as Result<*>).successOr(0) as Int
            }
        }

        viewModelScope.launch {
            viewTypeFlowUseCase(Unit).collect {
                viewType = it.successOr(0)
            }
        }

        viewModelScope.launch {
            userFlowUseCase(Unit).collect {
                userState.value = it.successOr(null)
            }
        }

        viewModelScope.launch {
            hotDealOnFlowUseCase(Unit).collect {
                hotDealOnState.value = (it as Result<*>).successOr(false) as Boolean
            }
        }

        viewModelScope.launch {

            // On failure the default true treats the guide as already shown, so the ad check runs
            // instead; when the guide is sent, the return skips the ad for this start.
            val shownOnboarding = getShownAddingGuideUseCase().successOr(true)
            if (!shownOnboarding) {
                popupEvents.trySend(PopupEvent.ShowGuide)
                return@launch
            }

            if (needToShowPopupAd()) {
                popupEvents.trySend(PopupEvent.ShowPopupAd)
            }

        }
    }


    suspend fun isLastReviewRequestedTime(): Long {
        // Returns the stored time in millis, or 0 when the read fails.
        return getLastReviewRequestedTimeUseCase().successOr(0L)
    }

    suspend fun needToShowPopupAd(): Boolean {
        // On failure 0 maps to the epoch, whose year differs from the current one, so the result
        // is true and the ad is shown.
        val nowMillis = getLastHomePopupAdCheckedTimeUseCase().successOr(0L)
        // Both calendars use the default time zone, so "same day" means the same local date.
        val now = Calendar.getInstance().apply {
            timeInMillis = nowMillis
        }
        val today = Calendar.getInstance()

        // True unless the stored time falls on today's date
        return !(
                (now[Calendar.YEAR] == today[Calendar.YEAR])
                        && now[Calendar.MONTH] == today[Calendar.MONTH]
                        && now[Calendar.DAY_OF_MONTH] == today[Calendar.DAY_OF_MONTH]
                )
    }


    fun updateUser(
        user: FirebaseUser,
    ) {
        viewModelScope.launch {
            // The profile is saved before the sign-in event is logged, since both run in order
            // inside one coroutine; isAnonymous picks the guest event name.
            setUserUseCase(
                UserProfile(
                    user.uid,
                    user.displayName,
                    user.email,
                    user.isAnonymous,
                )
            )

            val eventName = if (user.isAnonymous) {
                "sign_in_as_guest"
            } else {
                "sign_in_with_google"
            }

            analyticsHelper.logEvent(eventName, null)
        }
    }

    // Called when the add button is tapped: the add guide needs no showing any more.
    suspend fun onFabClicked() {
        setShownAddingGuideUseCase(true)
    }

    /**
     * Logs each page change with its index and whether a swipe caused it.
     */
    fun onPageSelected(position: Int, isSwipe: Boolean) {
        val params = Bundle()
        params.putInt("position", position)
        params.putBoolean("is_swipe", isSwipe)
        analyticsHelper.logEvent("select_page", params)
    }

    fun changeSortingType(sortingType: Int) {
        viewModelScope.launch {
            // Only saves the choice; the sortingType field changes when the preference flow
            // collected in init emits again.
            setSortingTypeUseCase(sortingType)
            val params = Bundle()
            params.putInt("sorting_type", sortingType)
            analyticsHelper.logEvent("sort_by", params)
        }
    }

    fun changeViewType(viewType: Int) {
        viewModelScope.launch {
            setViewTypeUseCase(viewType)
            val params = Bundle()
            params.putInt("view_type", viewType)
            analyticsHelper.logEvent("view_as", params)
        }
    }

    fun backupDataForSignIn() {
        viewModelScope.launch {
            // The event is logged before the backup runs, while restore and clear log only after
            // their work finishes.
            analyticsHelper.logEvent("backup_data_for_sign_in", null)
            BackupDataForSignInCoroutine(this@HomeViewModel).run()
        }
    }

    fun restoreDataAfterSignIn() {
        viewModelScope.launch {
            restoreDataAfterSignInUseCase()
            analyticsHelper.logEvent("restore_data_after_sign_in", null)
        }
    }

    fun clearBackupDataForSignIn() {
        viewModelScope.launch {
            ClearBackupDataForSignInCoroutine(this@HomeViewModel).run()
            analyticsHelper.logEvent("clear_data_for_sign_in", null)
        }
    }

    /**
     * Events sent through popupEvents; both are objects, so collectors can match them by identity.
     */
    sealed class PopupEvent {
        object ShowPopupAd : PopupEvent()
        object ShowGuide : PopupEvent()
    }


}
