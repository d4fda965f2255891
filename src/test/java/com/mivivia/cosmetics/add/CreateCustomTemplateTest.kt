package com.mivivia.cosmetics.add

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.IconItem
import app.ui.list.Singleton
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.ui.add.AddFragment
import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The add cell opens a new custom template of the category; Save lists it there, marked new. */
@RunWith(RobolectricTestRunner::class)
class CreateCustomTemplateTest {
    @Test
    fun savedCustomTemplateIsListedInItsCategoryAsTheNewest() {
        val activity = startAdd()
        val list = activity.screen<AddFragment>().binding.list
        list.itemAt(Category.NAIL.ordinal).performClick(); idle()
        list.itemAt(list.items().indexOf(Singleton.INSTANCE)).performClick(); idle()
        assertEquals(R.id.add_template_fragment, activity.destination)
        ShadowDialog.getLatestDialog()?.dismiss() // the changing-icon guide, shown once

        val template = activity.screen<AddTemplateFragment>()
        template.binding.name.setText("Cuticle oil")
        template.binding.categoryIconView.performClick(); idle()
        val periods = findList(ShadowDialog.getLatestDialog().window!!.decorView)!!
        periods.itemAt(IconItem.M6.ordinal).performClick(); idle()
        template.binding.saveButton.performClick(); idle()

        assertEquals(R.id.add_fragment, activity.destination)
        val added = activity.screen<AddFragment>().binding.list.templates().single { it.name == "Cuticle oil" }
        assertEquals(listOf("Cuticle oil", "NAIL", "MANICURE", 6, true),
            listOf(added.name, added.cosmetic.categoryId, added.cosmetic.iconId, added.cosmetic.periodMonthAfterOpening, added.isNew))
    }

    private fun findList(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findList(g.getChildAt(it)) } }
}
