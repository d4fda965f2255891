package com.mivivia.cosmetics.add

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DetailBindingBase
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.ui.add.AddFragment
import com.mivivia.cosmetics.ui.icon.IconFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The detail's icon opens the icon grid with the current icon marked; another icon comes back and is saved. */
@RunWith(RobolectricTestRunner::class)
class ChangeIconTest {
    @Test
    fun pickedIconReplacesTheDetailIconAndIsSaved() {
        val activity = startAdd()
        val list = activity.screen<AddFragment>().binding.list
        list.itemAt(Category.LIP.ordinal).performClick(); idle()
        list.template("Lipstick").performClick(); idle()
        val detail = DataBindingUtil.getBinding<DetailBindingBase>(activity.screen<Fragment>().requireView())!!
        detail.iconImage.performClick(); idle()
        assertEquals(R.id.icon_fragment, activity.destination)

        val icons = activity.screen<IconFragment>().binding.list
        assertEquals(Icon.values().toList(), icons.items())
        assertTrue(icons.itemAt(Icon.LIPSTICK.ordinal).isSelected)
        icons.itemAt(Icon.LIP_TINT.ordinal).performClick(); idle()
        assertEquals(R.id.detail_fragment, activity.destination)

        DataBindingUtil.getBinding<DetailBindingBase>(activity.screen<Fragment>().requireView())!!.saveButton.performClick(); idle()
        val stored = runBlocking { withTimeout(5000) { store().observeStoredCosmetics("LIP").first { l -> l.any { it.name == "Lipstick" } } } }
        assertEquals("LIP_TINT", stored.single { it.name == "Lipstick" }.iconId)
    }
}
