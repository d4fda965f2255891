/*
 * Stores one cosmetic for the signed-in user, opens its detail screen, runs the toolbar's delete
 * action and accepts the dialog with its positive button, then checks the store has no item with
 * that id. Each step waits through idleUntil, because the dialog, the finish and the store write
 * all complete on later looper turns.
 */
package com.mivivia.cosmetics.detail

import android.content.DialogInterface
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu's delete asks, deletes the stored cosmetic and finishes. */
@RunWith(RobolectricTestRunner::class)
class DeleteCosmeticTest {
    @Test
    fun deletes() {
        storeCosmetic(StoredCosmetic(id = "c34", name = "Shampoo", state = "ING", categoryId = "HAIR", iconId = "SHAMPOO", quantity = 1))
        val (activity, fragment) = openDetail("c34")
        fragment.views.toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The store is read only once the activity is finishing, which is the end of the delete
        // flow.
        idleUntil { activity.isFinishing }
        assertNull(storedCosmetic("c34"))
    }
}
