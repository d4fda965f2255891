/*
 * Triggers Home's toolbar items and checks which activity each one starts. It then turns the
 * hot-deal preference off and on, waits for the hot-deal item's visibility to follow, and opens
 * it.
 */
package com.mivivia.cosmetics.home

import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.home.search.HomeSearchActivity
import com.mivivia.cosmetics.ui.hotdeal.HotDealActivity
import com.mivivia.cosmetics.ui.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 17/36-38: Home's toolbar opens search and settings, and hot deals once the hot-deal flag is on. */
@RunWith(RobolectricTestRunner::class)
class MenuEntriesTest {
    @Test
    fun menuEntriesOpenTheirScreens() {
        val home = startHome()
        val menu = home.binding.toolbar.menu
        val activity = shadowOf(home.requireActivity())
        // opens triggers the item, then takes the next started intent from the shadow activity and
        // returns its class name. nextStartedActivity removes that intent, so each call sees only
        // what its own item started.
        fun opens(id: Int) = menu.performIdentifierAction(id, 0).let { activity.nextStartedActivity.component!!.className }

        assertEquals(HomeSearchActivity::class.java.name, opens(R.id.search))
        assertEquals(SettingsActivity::class.java.name, opens(R.id.action_settings))
        val prefs = appComponent().localPreferences.get()
        // Turning the flag off first means the later visibility wait shows the item reacting to
        // the preference, whatever its starting state.
        runBlocking { prefs.setHotDealOn(false) }
        waitUntil { !menu.findItem(R.id.action_hot_deal).isVisible }
        runBlocking { prefs.setHotDealOn(true) }
        waitUntil { menu.findItem(R.id.action_hot_deal).isVisible }
        assertEquals(HotDealActivity::class.java.name, opens(R.id.action_hot_deal))
    }
}
