/*
 * Edits a stored cosmetic's name and quantity on the detail screen, switches its state, saves, and
 * checks the three stored fields. amountEdit carries the name here, as in ViewStoredCosmeticTest.
 */
package com.mivivia.cosmetics.detail

import android.view.View
import android.widget.TextView
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Name edit enables Save; "+" / "−" move the quantity; the USED state sets it to 0; Save stores all. */
@RunWith(RobolectricTestRunner::class)
class EditCosmeticTest {
    @Test
    fun editsNameQuantityAndState() {
        storeCosmetic(StoredCosmetic(id = "c25", name = "Toner", state = "ING", categoryId = "SKIN", iconId = "TONER", quantity = 1))
        val (activity, fragment) = openDetail("c25")
        val views = fragment.views
        val count = views.root.findViewById<TextView>(R.id.detail_count)
        // Save stays disabled until a field differs from the stored item, and the edits below turn
        // it on.
        assertFalse(views.saveButton.isEnabled)

        views.amountEdit.setText("Toner 2")
        // Starting from the stored quantity 1, two clicks on minusButton take the label to 3, and
        // one click on plusButton then lowers it to 2.
        views.minusButton.performClick() // the "+" button
        views.minusButton.performClick()
        idleUntil { count.text == "3" }
        views.plusButton.performClick() // the "−" button
        idleUntil { count.text == "2" }
        assertTrue(views.saveButton.isEnabled)

        // Choosing this state hides countLayout, and the stored quantity ends up 0 rather than the
        // 2 set above.
        views.spinner.setSelection(2) // USED
        idleUntil { views.countLayout.visibility == View.GONE }

        views.saveButton.performClick()
        idleUntil { activity.isFinishing }
        // storedCosmetic returns null when the id is absent, so the !! fails the test if Save did
        // not keep the item.
        val saved = storedCosmetic("c25")!!
        assertEquals("Toner 2", saved.name)
        assertEquals("USED", saved.state)
        assertEquals(0, saved.quantity)
    }
}
