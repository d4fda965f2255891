package com.mivivia.cosmetics.add

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Cosmetic
import com.mivivia.cosmetics.ui.add.AddFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Long-pressing a custom template asks, then deletes it. */
@RunWith(RobolectricTestRunner::class)
class DeleteCustomTemplateTest {
    @Test
    fun longPressedCustomTemplateIsDeletedAfterConfirming() {
        val activity = startAdd()
        runBlocking { store().setCustomCosmetic(Cosmetic("custom-pouch", "ETC", "ETC", 12, 0, "Travel pouch")) }
        val list = activity.screen<AddFragment>().binding.list
        list.itemAt(Category.ETC.ordinal).performClick(); idle()

        assertTrue(list.template("Travel pouch").performLongClick()); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()

        assertTrue(list.templates().none { it.name == "Travel pouch" })
        assertEquals(null, runBlocking { store().observeCosmetics("ETC").first() }.find { it.id == "custom-pouch" })
    }
}
