package com.mivivia.cosmetics.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.SetUserUseCase
import qa.r_2
import analytics.AnalyticsHelper
import kotlinx.coroutines.launch
import profile.UserProfile

class AuthViewModel(
    private val userRepository: SetUserUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    fun updateUser(fbUser: r_2) {
        viewModelScope.launch {
            userRepository(
                UserProfile(
                    uid = fbUser.z1(),
                    name = fbUser.s1(),
                    email = fbUser.t1(),
                    isAnonymous = fbUser.A1()
                )
            )

            val event = if (fbUser.A1()) {
                "sign_in_as_guest"
            } else {
                "sign_in_with_google"
            }

            analyticsHelper.logEvent(event)
        }
    }

}
