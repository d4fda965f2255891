/*
 * Checks what MainActivity and MainViewModel do at launch under different Remote Config: restoring
 * the user, fetching config, update dialogs, the new-notice snackbar, the hot-deal menu item,
 * analytics events and review timing. Each test sets the config file and user through Ui before
 * Ui.main(), since both are read at start. @After restores the default config. Analytics are read
 * from Robolectric's ShadowLog entries under the FirebaseAnalytics tag.
 */
package com.mivivia.cosmetics.settings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.ui.main.UpdateDialogFragment
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.MainViewModel
import com.mivivia.cosmetics.ui.home.HomeFragment
import com.mivivia.cosmetics.ui.settings.SettingsActivity
import home.CheckAndRequestReviewCoroutine
import home.ReviewFlowListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Jobs 3-8 and 11: what MainViewModel and MainActivity do at launch. */
@RunWith(RobolectricTestRunner::class)
class StartupChecksTest {
    /**
     * Builds an AppVersion config where only the codes matter; the names are fixed placeholders.
     * version(10300, 10300) puts the minimum above this build and gives the forced dialog.
     * version(10300, 10000) raises only the latest and gives the optional one.
     */
    private fun version(latest: Int, minimum: Int) = """{"AppVersion": {"latestVersionName": "x",
        "latestVersionCode": $latest, "minimumVersionName": "y", "minimumVersionCode": $minimum}}"""

    @After
    fun defaultRemoteConfig() = Ui.defaultRemoteConfig()

    /**
     * Joins every log message under that tag, one per line, so contains() finds any event and
     * lines() can pick one out.
     */
    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").joinToString("\n") { it.msg }

    @Test
    fun signedInUserIsRestoredAndItsCosmeticsShow() {
        Ui.remoteConfig(null)
        val uid = Ui.google().uid
        // Written before MainActivity starts, so Home must load it for the restored user.
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("cosmetics").document("c3")
            .set(StoredCosmetic("c3", "Night cream", "ING", "SKIN", "", "", "LOTION", -1L, -1L, 1L, 1, 6, null, null))
        val main = Ui.main()
        Ui.waitUntil { Ui.shown(main, "Night cream") }
        assertTrue(Ui.shown(main, "Night cream"))
        // Restoring a Google user also logs the sign_in_with_google event.
        assertTrue(analytics().contains("logEvent sign_in_with_google"))
    }

    @Test
    fun remoteConfigIsFetchedAndActivated() {
        Ui.remoteConfig(null)
        Ui.guest()
        val main = Ui.main()
        // ViewModelProvider(main) returns the activity's own MainViewModel, the instance
        // MainActivity drives, not a new one.
        val viewModel = ViewModelProvider(main).get(MainViewModel::class.java)
        // waitUntil never throws, so a flag that stays false fails at the assertion after it.
        Ui.waitUntil { viewModel.isSignInPending }
        assertTrue(viewModel.isSignInPending)
        // The expected value comes from the default Remote Config file, so reading it shows that
        // file was fetched and activated.
        assertEquals("local-stand-in-secret", FirebaseRemoteConfig.getInstance().getString("NaverApiSecret"))
    }

    @Test
    fun requiredUpdateShowsTheForcedDialog() {
        Ui.remoteConfig(version(10300, 10300))
        Ui.guest()
        val main = Ui.main()
        // The forced dialog is a fragment tagged forceUpdate; the cast fails if it is missing.
        val dialog = main.supportFragmentManager.findFragmentByTag("forceUpdate") as UpdateDialogFragment
        // Not cancelable, so back or an outside tap cannot dismiss the forced update.
        assertFalse(dialog.isCancelable)
        (dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's effects are posted to the main looper and run here.
        Ui.settle()
        // The forced update opens the store page from MainActivity and finishes it, so the app
        // cannot be used.
        assertEquals("market://details?id=com.mivivia.cosmetics", shadowOf(main).nextStartedActivity.dataString)
        assertTrue(main.isFinishing)
    }

    @Test
    fun optionalUpdateAsksOnceInThreeDays() {
        Ui.remoteConfig(version(10300, 10000))
        Ui.guest()
        Ui.main()
        // The optional update is a plain AlertDialog with no fragment tag, so it is found by its
        // message text.
        assertEquals(1, updateDialogs().size)
        val dialog = updateDialogs()[0]
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Ui.settle()
        // Here the store intent is recorded on the application, not on MainActivity as with the
        // forced dialog.
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("market://details?id=com.mivivia.cosmetics", store.dataString)
        // A second start right after, within the three days: neither dialog shows.
        val again = Ui.main()
        assertNull(again.supportFragmentManager.findFragmentByTag("forceUpdate"))
        assertEquals(0, updateDialogs().size)
        // within the three days the server requires a version above this build: the update is forced
        Ui.remoteConfig(version(10300, 10300))
        // A fresh start that reads the forced config set just above.
        val required = Ui.main()
        // The forced dialog ignores the three-day wait that held back the optional one.
        assertFalse((required.supportFragmentManager.findFragmentByTag("forceUpdate") as UpdateDialogFragment).isCancelable)
    }

    /**
     * Shown AlertDialogs whose window holds the optional-update message; window!! assumes a shown
     * dialog has a window.
     */
    private fun updateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { Ui.find(it.window!!.decorView, "A new version is available. Update now?") != null }

    @Test
    fun newNoticeSnackbarOpensTheNoticesOnce() {
        Ui.remoteConfig(null)
        Ui.guest()
        val main = Ui.main()
        Ui.waitUntil { Ui.shown(main, "There is a new notice.") }
        // View is the snackbar's action.
        Ui.click(main, "View")
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        // The destination extra names the fragment settings opens on, matching
        // SettingsScreensTest.
        assertEquals("NoticesFragment", settings.getStringExtra("destination"))
        val again = Ui.main()
        // The notice already opened is not announced on the next start.
        assertFalse(Ui.shown(again, "There is a new notice."))
    }

    @Test
    fun hotDealFlagShowsTheHotDealMenuItem() {
        Ui.remoteConfig("""{"HotDeal": true}""")
        Ui.guest()
        // The menu is taken before the wait; the item's visibility changes later, once HotDeal is
        // read.
        val menu = Ui.main().findViewById<Toolbar>(R.id.toolbar).menu
        Ui.waitUntil { menu.findItem(R.id.action_hot_deal).isVisible }
        assertTrue(menu.findItem(R.id.action_hot_deal).isVisible)
        Ui.remoteConfig("""{"HotDeal": false}""")
        // A new MainActivity reading HotDeal false hides the item.
        val off = Ui.main().findViewById<Toolbar>(R.id.toolbar).menu
        Ui.settle()
        assertFalse(off.findItem(R.id.action_hot_deal).isVisible)
    }

    @Test
    fun userStateEventCarriesSortAndViewType() {
        Ui.remoteConfig(null)
        Ui.guest()
        Ui.main()
        Ui.waitUntil { analytics().contains("initialize_user_state") }
        // The first initialize_user_state line must hold both parameter names in the same message.
        val event = analytics().lines().first { it.contains("initialize_user_state") }
        assertTrue(event.contains("sorting_type") && event.contains("view_type"))
    }

    @Test
    fun reviewFlowRecordsTheRequestTime() {
        Ui.remoteConfig(null)
        Ui.guest()
        val main = Ui.main()
        val home = Ui.screen(main) as HomeFragment
        // 0 means no review request is recorded yet for this fresh start.
        assertEquals(0L, runBlocking { home.viewModel.isLastReviewRequestedTime() })
        // FakeReviewManager, from Play Core's testing package, completes requestReviewFlow without
        // showing any UI.
        val manager = FakeReviewManager(main)
        // On completion ReviewFlowListener runs the flow. ReviewRequestAction wraps the
        // HomeFragment, through whose viewModel the request time is stored.
        manager.requestReviewFlow().addOnCompleteListener(
            ReviewFlowListener(manager, main, CheckAndRequestReviewCoroutine.ReviewRequestAction(home)))
        // The time is stored asynchronously, so the suspend getter is polled through runBlocking.
        Ui.waitUntil { runBlocking { home.viewModel.isLastReviewRequestedTime() } != 0L }
        // A stored time within the last 60 s shows it is a current epoch-millisecond value.
        assertTrue(System.currentTimeMillis() - runBlocking { home.viewModel.isLastReviewRequestedTime() } < 60_000L)
        assertTrue(analytics().contains("logEvent in_app_review"))
    }
}
