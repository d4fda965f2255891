package com.mivivia.cosmetics.ui.home

import android.os.Bundle
import app.ui2.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser as SignInResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import domain.usecase.prefs.GetShownAddingGuideUseCase as OnboardingFlagUseCase
import domain.usecase.prefs.ViewTypeFlowFactory as ReviewCountFlowUseCase
import domain.usecase.prefs.GetLastReviewRequestedTimeUseCase as ReviewTimeUseCase
import domain.usecase.prefs.SetLastReviewRequestedTimeUseCase
import domain.usecase.prefs.SetShownAddingGuideUseCase
import domain.usecase.prefs.SetSortingTypeUseCase
import domain.usecase.prefs.SetViewTypeUseCase
import domain.usecase.prefs.GetLastHomePopupAdCheckedTimeUseCase as TimeUseCase
import app.model.UserProfile
import app.cosmetic.usecase.BackupDataBeforeSignInUseCase
import app.cosmetic.usecase.ClearBackupDataForSignInUseCase
import app.cosmetic.usecase.CosmeticListFlowFactory as FlowUseCase
import app.cosmetic.usecase.StoredCosmeticFlowFactory as PointsFlowUseCase
import app.cosmetic.usecase.RestoreDataAfterSignInUseCase
import app.domain.usecase.SetUserUseCase
import app.domain.usecase.UserFlowUseCase
import app.cosmetics.result.Result
import app.cosmetics.result.successOr
import java.util.Calendar
import home.BackupDataForSignInCoroutine
import home.ClearBackupDataForSignInCoroutine

class HomeViewModel(
    pointsFlowUseCase: PointsFlowUseCase,
    reviewCountFlowUseCase: ReviewCountFlowUseCase,
    userFlowUseCase: UserFlowUseCase,
    stringFlowSource: FlowUseCase,
    private val updateUserUseCase: SetUserUseCase,
    private val userRepository: SetSortingTypeUseCase,
    private val cosmeticRepository: SetViewTypeUseCase,
    private val onboardingFlagSource: OnboardingFlagUseCase,
    val settingsRepository: SetShownAddingGuideUseCase,
    val reviewPrefs: BackupDataBeforeSignInUseCase,
    val pointsRepository: RestoreDataAfterSignInUseCase,
    val categoryFlowSource: ClearBackupDataForSignInUseCase,
    private val reviewTimeRepository: ReviewTimeUseCase,
    val adPrefs: SetLastReviewRequestedTimeUseCase,
    private val cosmeticsFlowSource: FlowUseCase,
    private val timeRepository: TimeUseCase,
    val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    var pointsCount = 0
    var reviewCount = 0

    private val popupEvents = Channel<PopupEvent>(Channel.CONFLATED)
    val eventFlow = popupEvents.receiveAsFlow()


    private val categoriesState = MutableStateFlow(false)
    val categoriesFlow = categoriesState.asStateFlow()

    private val groupedCosmeticsFlow = CategoryListFlow(
        stringFlowSource(""),
    )
    val groupedCosmetics = groupedCosmeticsFlow
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            listOf()
        )

    val pointsState = HomeEmptyCheckFlow(groupedCosmeticsFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    var selectionState = MutableStateFlow<UserProfile?>(null)
    var selectionFlow = HomeNullableCheckFlow(
        selectionState,
    )
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState


    init {
        viewModelScope.launch {
            pointsFlowUseCase(Unit).collect {
                pointsCount = (it as Result<*>).successOr(0) as Int
            }
        }

        viewModelScope.launch {
            reviewCountFlowUseCase(Unit).collect {
                reviewCount = it.successOr(0)
            }
        }

        viewModelScope.launch {
            userFlowUseCase(Unit).collect {
                selectionState.value = it.successOr(null)
            }
        }

        viewModelScope.launch {
            cosmeticsFlowSource(Unit).collect {
                loadingState.value = (it as Result<*>).successOr(false) as Boolean
            }
        }

        viewModelScope.launch {

            val shownOnboarding = onboardingFlagSource().successOr(true)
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
        return reviewTimeRepository().successOr(0L)
    }

    suspend fun needToShowPopupAd(): Boolean {
        val nowMillis = timeRepository().successOr(0L)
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
        signInResult: SignInResult,
    ) {
        viewModelScope.launch {
            updateUserUseCase(
                UserProfile(
                    signInResult.uid,
                    signInResult.displayName,
                    signInResult.email,
                    signInResult.isAnonymous,
                )
            )

            val eventName = if (signInResult.isAnonymous) {
                "sign_in_as_guest"
            } else {
                "sign_in_with_google"
            }

            analyticsHelper.logEvent(eventName, null)
        }
    }

    // Called when the add button is tapped: the add guide needs no showing any more.
    suspend fun onFabClicked() {
        settingsRepository(true)
    }

    fun onPageSelected(position: Int, isSwipe: Boolean) {
        val params = Bundle()
        params.putInt("position", position)
        params.putBoolean("is_swipe", isSwipe)
        analyticsHelper.logEvent("select_page", params)
    }

    fun changeSortingType(sortingType: Int) {
        viewModelScope.launch {
            userRepository(sortingType)
            val params = Bundle()
            params.putInt("sorting_type", sortingType)
            analyticsHelper.logEvent("sort_by", params)
        }
    }

    fun changeViewType(viewType: Int) {
        viewModelScope.launch {
            cosmeticRepository(viewType)
            val params = Bundle()
            params.putInt("view_type", viewType)
            analyticsHelper.logEvent("view_as", params)
        }
    }

    fun backupDataForSignIn() {
        viewModelScope.launch {
            analyticsHelper.logEvent("backup_data_for_sign_in", null)
            BackupDataForSignInCoroutine(this@HomeViewModel).run()
        }
    }

    fun restoreDataAfterSignIn() {
        viewModelScope.launch {
            pointsRepository()
            analyticsHelper.logEvent("restore_data_after_sign_in", null)
        }
    }

    fun clearBackupDataForSignIn() {
        viewModelScope.launch {
            ClearBackupDataForSignInCoroutine(this@HomeViewModel).run()
            analyticsHelper.logEvent("clear_data_for_sign_in", null)
        }
    }

    sealed class PopupEvent {
        object ShowPopupAd : PopupEvent()
        object ShowGuide : PopupEvent()
    }


}
