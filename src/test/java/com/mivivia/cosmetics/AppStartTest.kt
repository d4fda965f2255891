/*
 * A Robolectric test checking that the launcher intent resolves to MainActivity. It also checks
 * that, with no signed-in user, startup ends on the auth destination with its login view shown.
 */
package com.mivivia.cosmetics

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.mivivia.cosmetics.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherIntentStartsTheAppOnItsFirstScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is CosmeticsApplication)
        // The !! makes a missing launcher entry fail the test with a NullPointerException.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the tasks posted to the main looper during setup, so any navigation they trigger
        // has finished before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Nobody has signed in yet: Home hands over to the onboarding screen.
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals(R.id.auth_fragment, navHost.navController.currentDestination!!.id)
        assertTrue(activity.findViewById<android.view.View>(R.id.login).isShown)
    }
}
