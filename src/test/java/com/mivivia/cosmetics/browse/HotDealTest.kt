/*
 * Drives the hot-deal board against a `LocalStandInServer` whose base URL is put in a system
 * property before Home starts. `openHotDeals` goes from Home's toolbar to the board's list, and
 * `deals` reads only the `HotDeal` entries from the adapter, so other rows are not counted. The
 * first test follows paging from 15 to 30 deals and then opening a link. The second serves a
 * trimmed copy of the board file.
 */
package com.mivivia.cosmetics.browse

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.HotDeal
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.hotdeal.HotDealActivity
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import modules.HostSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalStandInServer

/** Home -> hot deals lists the board's page 1, scrolling to the end appends page 2, a tap opens the link;
 * a board of fewer deals than the ad slot's position is listed too. */
@RunWith(RobolectricTestRunner::class)
class HotDealTest {
    @Test
    fun listsPagesAndOpensDeal() {
        val server = LocalStandInServer.start(0)
        val (activity, list) = openHotDeals(server)
        val deals = { deals(list) }
        // Page 1 holds 15 deals. Scrolling to the end should bring the total to 30 (15 + 15).
        waitUntil { deals().size == 15 }
        assertEquals("Hydrating Water Cream 50ml (9900원/무료)", deals()[0].title)

        // Scrolling to the last adapter item is what asks for page 2.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { deals().size == 30 }

        // The RecyclerView only has view holders for rows in view. The list is scrolled back, and
        // the test waits until row 0 is bound before clicking it.
        list.scrollToPosition(0)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The started VIEW intent must carry the tapped deal's link as its data.
        assertEquals(deals()[0].link, opened.dataString)
        server.stop()
    }

    @Test
    fun listsBoardOfFewerThanFiveDeals() {
        val board = JsonParser.parseString(File("stubs/stubserver/hot-deals.json").readText()).asJsonObject
        // Replaces "deals" with its first three entries from the stub file. Three is fewer than
        // the ad slot's position, according to the class comment.
        board.add("deals", JsonArray().apply { board["deals"].asJsonArray.take(3).forEach(::add) })
        val dir = Files.createTempDirectory("board").toFile()
        File(dir, "hot-deals.json").writeText(board.toString())
        // The property is set only around `start` and cleared right after, so servers started
        // later read the default stub directory again.
        System.setProperty("stubserver.dir", dir.path)
        val server = LocalStandInServer.start(0)
        System.clearProperty("stubserver.dir")
        val (_, list) = openHotDeals(server)
        waitUntil { deals(list).size == 3 }
        assertEquals("Hydrating Water Cream 50ml (9900원/무료)", deals(list)[0].title)
        server.stop()
    }

    private fun openHotDeals(server: LocalStandInServer): Pair<HotDealActivity, RecyclerView> {
        System.setProperty(HostSettings.BASE_URL_PROPERTY, server.baseUrl())
        val home = startHome()
        val menu = home.binding.toolbar.menu
        // The hot-deal item has to become visible before it is pressed. The wait gives Home time
        // to show it.
        waitUntil { menu.findItem(R.id.action_hot_deal).isVisible }
        menu.performIdentifierAction(R.id.action_hot_deal, 0)
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        val activity = Robolectric.buildActivity(HotDealActivity::class.java, intent).setup().get()
        return activity to activity.screen<HotDealFragment>(R.id.nav_host).binding.recyclerView
    }

    private fun deals(list: RecyclerView) =
        (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<HotDeal>()
}
