/*
 * Stores one cosmetic, long-presses its card, checks the confirmation message and confirms. It
 * then waits until the store is empty and Home has no tabs left.
 */
package com.mivivia.cosmetics.home

import android.content.DialogInterface
import app.stored.GridViewHolder
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Long-press, confirm, and the cosmetic is deleted. */
@RunWith(RobolectricTestRunner::class)
class DeleteItemTest {
    @Test
    fun longPressThenConfirmDeletes() {
        val home = startHome()
        store(StoredCosmetic(id = "d1", name = "Nail polish", state = "ING", categoryId = "NAIL"))
        val list = { home.currentPage().binding.recyclerView }
        // Adapter position 2 is the first cosmetic, after the ad and the state header at positions
        // 0 and 1, as CategoryListTest's row order shows.
        waitUntil { runCatching { list().findViewHolderForAdapterPosition(2) is GridViewHolder }.getOrDefault(false) }

        (list().findViewHolderForAdapterPosition(2) as GridViewHolder).binding.cardView.performLongClick()
        waitUntil { latestDialog()?.isShowing == true }
        val dialog = latestDialog()!!
        assertEquals(home.text(R.string.delete_cosmetic_dialog_message),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The store's flow is read with first() on each poll, so every check sees its latest
        // emission after the delete.
        waitUntil { runBlocking { cosmeticStore().observeStoredCosmetics("").first().isEmpty() } }
        // With its only cosmetic gone, the category holds no items and Home drops its tab.
        waitUntil { home.binding.tabLayout.tabCount == 0 }
    }
}
