/*
 * Stores a cosmetic with a quantity, a period and a memo, opens it, and reads back what the detail
 * screen shows. amountEdit carries the name and nameEdit the memo, the same fields the edit tests
 * write.
 */
package com.mivivia.cosmetics.detail

import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A stored cosmetic opened in DetailActivity shows its fields, title and the delete action. */
@RunWith(RobolectricTestRunner::class)
class ViewStoredCosmeticTest {
    @Test
    fun showsStoredCosmetic() {
        storeCosmetic(StoredCosmetic(id = "c24", name = "Lip balm", state = "ING", categoryId = "LIP",
            iconId = "LIP_BALM", quantity = 2, periodMonthAfterOpening = 6, memo = "pink"))
        val (_, fragment) = openDetail("c24")
        val views = fragment.views
        assertEquals("Lip balm", views.amountEdit.text.toString())
        assertEquals("pink", views.nameEdit.text.toString())
        // The count TextView is looked up inside countLayout, and quantity 2 is shown as the
        // string "2".
        assertEquals("2", views.countLayout.findViewById<android.widget.TextView>(R.id.detail_count).text.toString())
        // The collapsing toolbar's title repeats the cosmetic's name.
        assertEquals("Lip balm", views.collapsingToolbar.title.toString())
        // openDetail opens the screen with isEdit true, and in that state the test expects delete
        // to be offered.
        assertTrue(views.toolbar.menu.findItem(R.id.action_delete).isVisible)
    }
}
