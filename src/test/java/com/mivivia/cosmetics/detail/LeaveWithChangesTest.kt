/*
 * Changes the memo of a stored cosmetic, presses back, accepts the save prompt, and checks that
 * the memo was written to the store.
 */
package com.mivivia.cosmetics.detail

import android.content.DialogInterface
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Back with an unsaved memo asks to save; "save" stores it and finishes. */
@RunWith(RobolectricTestRunner::class)
class LeaveWithChangesTest {
    @Test
    fun backAsksToSave() {
        storeCosmetic(StoredCosmetic(id = "c33", name = "Perfume", state = "ING", categoryId = "BODY", iconId = "PERFUME", quantity = 1))
        val (activity, fragment) = openDetail("c33")
        // nameEdit is the field bound to the stored memo, as the final assertion shows.
        fragment.views.nameEdit.setText("gift")
        // Back is pressed only after Save is enabled, so the screen has already counted the edit
        // as an unsaved change.
        idleUntil { fragment.views.saveButton.isEnabled }
        activity.onBackPressed()
        idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        idleUntil { activity.isFinishing }
        assertEquals("gift", storedCosmetic("c33")!!.memo)
    }
}
