package com.mivivia.cosmetics.add

import app.ui.list.Singleton
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.ui.add.AddFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category chip lists that category's templates by name; a second tap clears it; up leaves. */
@RunWith(RobolectricTestRunner::class)
class ChooseTemplateTest {
    @Test
    fun categoryChipListsItsTemplatesByNameAndTappingAgainClearsIt() {
        val activity = startAdd()
        val add = activity.screen<AddFragment>()
        val list = add.binding.list

        list.itemAt(Category.EYE.ordinal).performClick(); idle()
        assertEquals("Eye", add.binding.toolbar.title)
        val names = list.templates().map { it.name }
        assertTrue(names.contains("Mascara") && list.templates().all { it.cosmetic.categoryId == "EYE" })
        assertEquals(names.sorted(), names)
        assertTrue(list.items().last() is Singleton)

        list.itemAt(Category.EYE.ordinal).performClick(); idle()
        assertEquals(activity.getString(R.string.title_select_category), add.binding.toolbar.title)
        assertTrue(list.templates().isEmpty())

        add.binding.toolbar.clickUp()
        assertTrue(activity.isFinishing)
    }
}
