/*
 * Drives Google account linking from Home's toolbar for an anonymous user. pickGoogleAccount
 * triggers sign-in, takes the intent-sender request the activity recorded, gets a result from
 * LocalSignInActivity and dispatches it to the activity's result registry. The first test checks
 * that linking keeps the same uid and leaves the user non-anonymous. The second sets
 * FirebaseUser.nextLinkError so the link fails, then checks for the account error message and that
 * the user stays anonymous. LocalGoogleAccount.current is static and shared, so the first test
 * saves it and puts it back.
 */
package com.mivivia.cosmetics.home

import android.app.Activity
import com.google.android.gms.auth.api.identity.LocalGoogleAccount
import com.google.android.gms.auth.api.identity.LocalSignInActivity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.mivivia.cosmetics.ui.home.HomeFragment
import com.mivivia.cosmetics.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A guest links Google from Home's toolbar; the sign-in entry then hides. */
@RunWith(RobolectricTestRunner::class)
class GuestSignInTest {
    @Test
    fun guestSignsInWithGoogle() {
        val tester = LocalGoogleAccount.current
        // The sub value includes nanoTime, so each run gets a different account id.
        LocalGoogleAccount.current = LocalGoogleAccount("sub-" + System.nanoTime(), "Home Tester", "home.tester@example.com")
        val home = startHome()
        val signIn = home.binding.toolbar.menu.findItem(R.id.action_sign_in)
        waitUntil { signIn.isVisible }
        // The guest uid is recorded before linking, so the final check can show the same user was
        // kept rather than replaced.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // No new-notice snack bar over Home's own message.
        runBlocking { appComponent().localPreferences.get().setLastCheckedNoticeTime(Long.MAX_VALUE) }

        pickGoogleAccount(home)

        val message = home.getString(R.string.sign_in_with_account_message, "home.tester@example.com")
        // The message is searched for across the whole window's view tree, because any TextView
        // under it may show it.
        waitUntil { home.requireActivity().window.decorView.hasText(message) }
        waitUntil { !signIn.isVisible }
        LocalGoogleAccount.current = tester
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals(uid, user.uid)
        assertFalse(user.isAnonymous)
    }

    @Test
    fun failedLinkReportsTheAccountError() {
        val home = startHome()
        waitUntil { home.binding.toolbar.menu.findItem(R.id.action_sign_in).isVisible }
        runBlocking { appComponent().localPreferences.get().setLastCheckedNoticeTime(Long.MAX_VALUE) }
        // Set before the pick, so the link attempt made by the flow fails with this exception.
        FirebaseUser.nextLinkError = FirebaseException("A network error has occurred.")

        pickGoogleAccount(home)

        waitUntil { home.requireActivity().window.decorView.hasText(home.getString(R.string.error_account)) }
        // After the failed link, the current user is still the anonymous guest.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    private fun pickGoogleAccount(home: HomeFragment) {
        home.binding.toolbar.menu.performIdentifierAction(R.id.action_sign_in, 0)
        waitUntil { shadowOf(home.requireActivity()).lastIntentSenderRequest != null }
        val oneTap = shadowOf(home.requireActivity()).lastIntentSenderRequest
        val picked = shadowOf(Robolectric.buildActivity(LocalSignInActivity::class.java).create().get()).resultIntent
        // dispatchResult hands the picked result to the callback registered under the request code
        // that was used, as the platform would once the chooser closes.
        home.requireActivity().activityResultRegistry.dispatchResult(oneTap.requestCode, Activity.RESULT_OK, picked)
    }
}
