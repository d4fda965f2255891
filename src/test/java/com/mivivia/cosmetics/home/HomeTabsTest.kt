/*
 * Starts Home with nothing stored and waits for the empty text. It then stores LIP and SKIN
 * cosmetics and checks that two tabs appear, SKIN first and LIP second.
 */
package com.mivivia.cosmetics.home

import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home shows one tab per category that holds stored cosmetics, and an empty state when none. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    @Test
    fun tabsFollowTheCategoriesOfTheStoredCosmetics() {
        val home = startHome()
        val binding = home.binding
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // this waits for the empty state to actually display.
        waitUntil { binding.coordinatorLayout.findViewById<android.view.View>(R.id.home_empty_text).isShown }

        store(
            StoredCosmetic(id = "a", name = "Lip tint", state = "ING", categoryId = "LIP", iconId = "LIPSTICK"),
            StoredCosmetic(id = "b", name = "Toner", state = "ING", categoryId = "SKIN", iconId = "LOTION"),
        )
        waitUntil { binding.tabLayout.tabCount == 2 }
        // Tab order does not follow store order: the LIP cosmetic was stored first, yet its tab is
        // second.
        assertEquals(home.text(R.string.category_skin), binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(home.text(R.string.category_lip), binding.tabLayout.getTabAt(1)!!.text)
    }
}
