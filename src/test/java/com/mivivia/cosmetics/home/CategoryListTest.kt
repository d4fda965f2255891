/*
 * Stores two in-use cosmetics and one used cosmetic in one category. It then checks the rows of
 * the shown page: a native ad first, one header per state with its count, items in end-date order,
 * and a grid layout manager.
 */
package com.mivivia.cosmetics.home

import androidx.recyclerview.widget.GridLayoutManager
import app.stored.GridCosmetic
import app.stored.NativeAdItem
import app.stored.StateGroupHeader
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tab lists its cosmetics grouped by state with counts, soonest end date first, as a grid. */
@RunWith(RobolectricTestRunner::class)
class CategoryListTest {
    @Test
    fun itemsAreGroupedByStateAndSorted() {
        val home = startHome()
        store(
            StoredCosmetic(id = "t", name = "Toner", state = "ING", categoryId = "SKIN", endDate = daysFromNow(10)),
            StoredCosmetic(id = "c", name = "Cream", state = "ING", categoryId = "SKIN", endDate = daysFromNow(3)),
            StoredCosmetic(id = "s", name = "Serum", state = "USED", categoryId = "SKIN", endDate = daysFromNow(30)),
        )
        // Six rows are expected: the ad, two headers and three cosmetics. runCatching covers the
        // time before a page exists, when rows() throws.
        waitUntil { runCatching { home.rows().size == 6 }.getOrDefault(false) }

        val rows = home.rows()
        assertTrue(rows[0] is NativeAdItem)
        assertEquals(StateGroupHeader(R.string.state_ing, 2), rows[1])
        // Cream ends in 3 days and Toner in 10, so Cream comes first.
        assertEquals(listOf("Cream", "Toner"), rows.subList(2, 4).map { (it as GridCosmetic).name })
        // daysFromNow adds an extra hour, so an end date 3 days and 1 hour away counts as 3 days
        // remaining.
        assertEquals(3, (rows[2] as GridCosmetic).daysRemaining)
        assertEquals(StateGroupHeader(R.string.state_used, 1), rows[4])
        assertTrue(home.currentPage().binding.recyclerView.layoutManager is GridLayoutManager)
    }
}
