/*
 * Starts Home with two categories stored, clicks the add button, and checks which activity started
 * and that the analytics event was logged. It then feeds a result back with categoryId HAIR and
 * waits for the pager to move to that tab.
 */
package com.mivivia.cosmetics.home

import android.app.Activity
import android.content.Intent
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.add.AddActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The add button opens AddActivity (event fab_click); its result selects the category's tab. */
@RunWith(RobolectricTestRunner::class)
class AddFabTest {
    @Test
    fun fabOpensAddAndTheResultSelectsItsTab() {
        val home = startHome()
        store(
            StoredCosmetic(id = "1", name = "Toner", state = "ING", categoryId = "SKIN"),
            StoredCosmetic(id = "2", name = "Shampoo", state = "ING", categoryId = "HAIR"),
        )
        // Two stored categories give two tabs, and the last wait expects HAIR at index 1.
        waitUntil { home.binding.tabLayout.tabCount == 2 }

        home.binding.fab.performClick()
        val activity = shadowOf(home.requireActivity())
        val add = activity.nextStartedActivity
        assertEquals(AddActivity::class.java.name, add.component!!.className)
        // The event is checked through Robolectric's captured log under the FirebaseAnalytics tag,
        // so it passes only if a message under that tag mentions fab_click.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "fab_click" in it.msg })

        // receiveResult delivers the result to Home's activity as if AddActivity had finished with
        // RESULT_OK and this category id.
        activity.receiveResult(add, Activity.RESULT_OK, Intent().putExtra("categoryId", "HAIR"))
        waitUntil { home.binding.viewPager.currentItem == 1 }
    }
}
