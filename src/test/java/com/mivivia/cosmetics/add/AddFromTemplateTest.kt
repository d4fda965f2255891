package com.mivivia.cosmetics.add

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DetailBindingBase
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.ui.add.AddFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A template opens the new-item detail; Save stores the cosmetic and hands its category back to Home. */
@RunWith(RobolectricTestRunner::class)
class AddFromTemplateTest {
    @Test
    fun savingTheNewItemDetailStoresTheCosmeticAndReturnsItsCategory() {
        val activity = startAdd()
        val list = activity.screen<AddFragment>().binding.list
        list.itemAt(Category.LIP.ordinal).performClick(); idle()
        list.template("Lip balm").performClick(); idle()
        assertEquals(R.id.detail_fragment, activity.destination)

        val detail = activity.screen<Fragment>()
        DataBindingUtil.getBinding<DetailBindingBase>(detail.requireView())!!.saveButton.performClick(); idle()
        assertEquals("Lip balm added", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.add_fragment, activity.destination)

        val stored = runBlocking {
            withTimeout(5000) { store().observeStoredCosmetics("LIP").first { l -> l.any { it.name == "Lip balm" } } }
        }.single { it.name == "Lip balm" }
        assertEquals(listOf("Lip balm", "ING", 1), listOf(stored.name, stored.state, stored.quantity))

        activity.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("LIP", shadowOf(activity).resultIntent.getStringExtra("categoryId"))
    }
}
