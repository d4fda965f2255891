package com.mivivia.cosmetics.ui.home

import analytics.AnalyticsHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.SignInResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import prefs.OnboardingFlagUseCase
import prefs.ReviewCountFlowUseCase
import prefs.ReviewTimeUseCase
import domain.usecase.prefs.SetLastReviewRequestedTimeUseCase
import domain.usecase.prefs.SetShownAddingGuideUseCase
import domain.usecase.prefs.SetSortingTypeUseCase
import domain.usecase.prefs.SetViewTypeUseCase
import prefs.TimeUseCase
import profile.UserProfile
import app.cosmetic.usecase.BackupDataBeforeSignInUseCase
import app.cosmetic.usecase.ClearBackupDataForSignInUseCase
import usecase.FlowUseCase
import usecase.PointsFlowUseCase
import app.cosmetic.usecase.RestoreDataAfterSignInUseCase
import app.domain.usecase.SetUserUseCase
import app.domain.usecase.UserFlowUseCase
import util.valueOrDefault
import java.util.Calendar

class HomeViewModel(
    pointsFlowUseCase: PointsFlowUseCase,
    reviewCountFlowUseCase: ReviewCountFlowUseCase,
    userFlowUseCase: UserFlowUseCase,
    stringFlowSource: FlowUseCase,
    private val updateUserUseCase: SetUserUseCase,
    private val userRepository: SetSortingTypeUseCase,
    private val cosmeticRepository: SetViewTypeUseCase,
    private val onboardingFlagSource: OnboardingFlagUseCase,
    private val settingsRepository: SetShownAddingGuideUseCase,
    private val reviewPrefs: BackupDataBeforeSignInUseCase,
    private val pointsRepository: RestoreDataAfterSignInUseCase,
    private val categoryFlowSource: ClearBackupDataForSignInUseCase,
    private val reviewTimeRepository: ReviewTimeUseCase,
    private val adPrefs: SetLastReviewRequestedTimeUseCase,
    private val cosmeticsFlowSource: FlowUseCase,
    private val timeRepository: TimeUseCase,
    private val analyticsHelper: AnalyticsHelper,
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
                pointsCount = it.valueOrDefault(0)
            }
        }

        viewModelScope.launch {
            reviewCountFlowUseCase(Unit).collect {
                reviewCount = it.valueOrDefault(0)
            }
        }

        viewModelScope.launch {
            userFlowUseCase(Unit).collect {
                selectionState.value = it.valueOrDefault(null)
            }
        }

        viewModelScope.launch {
            cosmeticsFlowSource(Unit).collect {
                loadingState.value = it
            }
        }

        viewModelScope.launch {

            val shownOnboarding = onboardingFlagSource().valueOrDefault(true)
            if (!shownOnboarding) {
                popupEvents.trySend(PopupEvent.HidePopupAd)
                return@launch
            }

            if (needToShowPopupAd()) {
                popupEvents.trySend(PopupEvent.ShowPopupAd)
            }

        }
    }


    suspend fun isLastReviewRequestedTime(): Long {
        return reviewTimeRepository().valueOrDefault(0L)
    }

    suspend fun needToShowPopupAd(): Boolean {
        val nowMillis = timeRepository().valueOrDefault(0L)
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
                    id = signInResult.id,
                    name = signInResult.name,
                    email = signInResult.email,
                    isGuest = signInResult.isGuest,
                )
            )

            val eventName = if (signInResult.isGuest) {
                "sign_in_as_guest"
            } else {
                "sign_in_with_google"
            }

            analyticsHelper.logEvent(eventName)
        }
    }

    sealed class PopupEvent {
        object ShowPopupAd : PopupEvent()
        object HidePopupAd : PopupEvent()
    }


}
