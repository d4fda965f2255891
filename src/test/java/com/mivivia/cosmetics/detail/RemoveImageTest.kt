/*
 * Stores a cosmetic with an image URL and opens its detail screen. It then triggers the
 * remove-image menu item, saves, and checks that the stored imageUrl is now the empty string.
 */
package com.mivivia.cosmetics.detail

import android.view.View
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu's "remove image" clears the photo; Save stores no image. */
@RunWith(RobolectricTestRunner::class)
class RemoveImageTest {
    @Test
    fun removesImage() {
        storeCosmetic(StoredCosmetic(id = "c32", name = "Cream", state = "ING", categoryId = "SKIN", iconId = "MOISTURE_CREAM",
            quantity = 1, imageUrl = "file:///android_asset/none.png"))
        val (activity, fragment) = openDetail("c32")
        val views = fragment.views
        // Waits until the item is visible before triggering it, because its visibility follows the
        // image the loaded cosmetic carries.
        idleUntil { views.toolbar.menu.findItem(R.id.action_remove_image).isVisible }
        // performIdentifierAction returns true only when the item's action was handled, so this
        // assert fails if nothing handles it.
        assertTrue(views.toolbar.menu.performIdentifierAction(R.id.action_remove_image, 0))
        // The placeholder becoming visible shows the image was cleared on screen before Save is
        // pressed.
        idleUntil { views.photoPlaceholder.visibility == View.VISIBLE }
        views.saveButton.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("", storedCosmetic("c32")!!.imageUrl)
    }
}
