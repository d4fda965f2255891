/*
 * Checks Home's search end to end: it stores three cosmetics, opens the search screen from Home's
 * toolbar, types a query and reads the names the list shows, then taps a row and inspects the
 * activity it starts. `startHome` and `store` must run first so the search has data to match.
 */
package com.mivivia.cosmetics.browse

import app.search.ui.SearchUiModel
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailActivity
import com.mivivia.cosmetics.ui.home.search.HomeSearchActivity
import com.mivivia.cosmetics.ui.home.search.HomeSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A query lists the stored cosmetics whose name or memo match, by name; a tap opens the detail. */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {
    @Test
    fun queryListsMatchesAndTapOpensDetail() {
        val home = startHome()
        store(StoredCosmetic(id = "a", name = "Night Cream", state = "ING", categoryId = "SKIN"),
            StoredCosmetic(id = "b", name = "Lip tint", memo = "creamy", state = "ING", categoryId = "LIP"),
            StoredCosmetic(id = "c", name = "Mascara", state = "ING", categoryId = "EYE"))
        // Pressing the menu item only records an intent in Robolectric. The next two lines take
        // that intent and build the search activity from it by hand.
        home.binding.toolbar.menu.performIdentifierAction(R.id.search, 0)
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java, intent).setup().get()
        val screen = activity.screen<HomeSearchFragment>(R.id.nav_host)
        val list = screen.binding.recyclerView
        val shown = { (list.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList.map { (it as SearchUiModel).name } }

        // Passing `false` does not submit the query, so the list has to update from the typed text
        // alone. "cream" matches "Night Cream" by name regardless of case, and "Lip tint" through
        // its memo "creamy". "Mascara" is left out.
        screen.binding.search.setQuery("cream", false)
        // The comparison is exact, so it also checks the order: "Lip tint" sorts before "Night
        // Cream" by name.
        waitUntil { shown() == listOf("Lip tint", "Night Cream") }

        // Position 1 is "Night Cream", so the detail must be started for id "a".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        assertEquals("a", started.getStringExtra("cosmeticId"))
    }
}
