/*
 * Handles the end of an account-deletion task: the four untyped fields are cast on completion to
 * the auth helper, fragment, activity and a two-flag callback. A deletion refused for lack of a
 * recent login starts a Google sign-in for re-authentication, and a user-not-found error is passed
 * to the helper. In every case the callback then gets whether deletion succeeded and whether
 * sign-in was started.
 */
package auth

import android.app.Activity
import androidx.fragment.app.Fragment
import app.ui2.AuthHelper
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.mivivia.cosmetics.R
import listeners.GoogleSignInListener
import timber.log.Timber

/**
 * Completion of AuthHelper.deleteAccount (moved out of AccountLinkingCallback, where R8 had merged
 * it with two unrelated library lambdas).
 */
class DeleteAccountListener(
    val context: Any?,
    val cursor: Any?,
    val tokens: Any?,
    val handle: Any?
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Each cast throws if the constructor was given objects of other types.
        val accountManager = context as AuthHelper
        val fragment = cursor as Fragment
        val activity = tokens as Activity
        @Suppress("UNCHECKED_CAST")
        val callback = handle as (Boolean, Boolean) -> Unit
        Timber.d("deleteAccount ${task.isSuccessful} ${task.exception}")
        var signInStarted = false
        if (!task.isSuccessful) {
            if (task.exception is FirebaseAuthRecentLoginRequiredException) {
                // Deletion needs a recent login: start a new Google sign-in
                val passwordRequestOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(false).build()
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder().build()
                val webClientId = fragment.getString(R.string.web_client_id)
                Preconditions.checkNotEmpty(webClientId)
                // Only Google accounts already authorized for this app are offered, with the web
                // client id as server client; checkNotEmpty throws first if that id is empty.
                val idTokenRequestOptions = BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(webClientId).setFilterByAuthorizedAccounts(true).build()
                val signInRequest = BeginSignInRequest.builder().setPasswordRequestOptions(passwordRequestOptions).setGoogleIdTokenRequestOptions(idTokenRequestOptions).setAutoSelectEnabled(false).build()
                accountManager.authUi.beginSignIn(signInRequest).addOnCompleteListener(GoogleSignInListener(null, fragment, GoogleSignInListener.REQUEST_CODE_REAUTHENTICATE))
                signInStarted = true
            } else if (task.exception is FirebaseAuthInvalidUserException) {
                val exception = task.exception as FirebaseAuthInvalidUserException
                if (exception.errorCode == "ERROR_USER_NOT_FOUND") {
                    accountManager.onUserNotFound(activity, callback)
                }
            }
        }
        // For example, a success gives (true, false) and a recent-login failure gives (false,
        // true).
        callback(task.isSuccessful, signInStarted)
    }
}
