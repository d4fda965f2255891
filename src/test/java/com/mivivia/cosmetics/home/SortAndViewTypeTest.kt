/*
 * Stores two cosmetics in one category and checks that the default order puts the sooner end date
 * first. It then picks the second sort option and the second view type from toolbar dialogs, and
 * checks that Blush now leads and the list leaves the grid layout.
 */
package com.mivivia.cosmetics.home

import androidx.recyclerview.widget.GridLayoutManager
import app.stored.CosmeticListItem
import app.stored.GridCosmetic
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar's sort order and view type are stored and the list redraws. */
@RunWith(RobolectricTestRunner::class)
class SortAndViewTypeTest {
    /**
     * choose opens the toolbar item's dialog and clicks the row at index through performItemClick,
     * which calls the list's item-click listener as a tap would. getChildAt(index) needs that row
     * to be laid out, so index must be among the visible rows.
     */
    private fun choose(home: com.mivivia.cosmetics.ui.home.HomeFragment, menuId: Int, index: Int) {
        home.binding.toolbar.menu.performIdentifierAction(menuId, 0)
        waitUntil { latestDialog()?.isShowing == true }
        val list = latestDialog()!!.listView
        list.performItemClick(list.getChildAt(index), index, list.getItemIdAtPosition(index))
    }

    @Test
    fun sortByNameThenViewAsList() {
        val home = startHome()
        // A fresh start can show the add guide dialog. It is closed first so that latestDialog
        // later returns the chooser dialogs.
        latestDialog()?.dismiss()
        store(
            StoredCosmetic(id = "1", name = "Blush", state = "ING", categoryId = "BASE", endDate = daysFromNow(20)),
            StoredCosmetic(id = "2", name = "Primer", state = "ING", categoryId = "BASE", endDate = daysFromNow(2)),
        )
        waitUntil { runCatching { home.rows().size == 4 }.getOrDefault(false) }
        // Primer ends in 2 days and Blush in 20, so Primer leads at row 2, after the ad and the
        // header.
        assertEquals("Primer", (home.rows()[2] as GridCosmetic).name)

        choose(home, R.id.action_sort_by, 1)
        // After the sort option at index 1 is picked, Blush leads, the order by name.
        waitUntil { (home.rows()[2] as? GridCosmetic)?.name == "Blush" }

        choose(home, R.id.action_view_as, 1)
        waitUntil { home.rows()[2] is CosmeticListItem }
        // The layout manager is swapped after the rows change, so it is waited for separately.
        waitUntil { home.currentPage().binding.recyclerView.layoutManager !is GridLayoutManager }
        assertEquals(listOf("Blush", "Primer"), home.rows().drop(2).map { (it as CosmeticListItem).name })
        assertFalse(home.currentPage().binding.recyclerView.layoutManager is GridLayoutManager)
    }
}
