/*
 * Saves a signed-in FirebaseUser as a UserProfile and records an analytics event for the sign-in.
 * Both steps run in one viewModelScope coroutine, so the event is logged only after the use-case
 * call returns.
 */
package com.mivivia.cosmetics.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.usecase.SetUserUseCase
import com.google.firebase.auth.FirebaseUser
import app.ui2.AnalyticsHelper
import kotlinx.coroutines.launch
import app.model.UserProfile

class AuthViewModel(
    private val userRepository: SetUserUseCase,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    fun updateUser(fbUser: FirebaseUser) {
        viewModelScope.launch {
            userRepository(
                UserProfile(
                    fbUser.uid,
                    fbUser.displayName,
                    fbUser.email,
                    fbUser.isAnonymous
                )
            )

            // Anonymous users count as guest sign-ins, and every other user is logged as a Google
            // sign-in.
            val event = if (fbUser.isAnonymous) {
                "sign_in_as_guest"
            } else {
                "sign_in_with_google"
            }

            analyticsHelper.logEvent(event, null)
        }
    }

}
