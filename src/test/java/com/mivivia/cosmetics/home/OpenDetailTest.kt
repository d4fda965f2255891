/*
 * Stores one cosmetic, clicks its card on Home, and checks the started intent. It must target
 * DetailActivity with the cosmetic's id and isEdit true, the same extras openDetail passes in the
 * detail tests.
 */
package com.mivivia.cosmetics.home

import app.stored.GridViewHolder
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tapping a cosmetic opens DetailActivity for it. */
@RunWith(RobolectricTestRunner::class)
class OpenDetailTest {
    @Test
    fun tapOpensTheDetail() {
        val home = startHome()
        store(StoredCosmetic(id = "x1", name = "Mascara", state = "ING", categoryId = "EYE"))
        val list = { home.currentPage().binding.recyclerView }
        // Position 2 holds the single cosmetic, after the ad and the state header. runCatching
        // covers the moment before a page exists.
        waitUntil { runCatching { list().findViewHolderForAdapterPosition(2) is GridViewHolder }.getOrDefault(false) }

        (list().findViewHolderForAdapterPosition(2) as GridViewHolder).binding.cardView.performClick()

        val started = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals("x1", started.getStringExtra("cosmeticId"))
        // getBooleanExtra falls back to false, so this check fails if isEdit is missing.
        assertTrue(started.getBooleanExtra("isEdit", false))
    }
}
