package com.mivivia.cosmetics.browse

import android.content.Intent
import androidx.recyclerview.widget.ListAdapter
import app.model.HotDeal
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.hotdeal.HotDealActivity
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment
import modules.HostSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalStandInServer

/** Job 37: Home -> hot deals lists the board's page 1, scrolling to the end appends page 2, a tap opens the link. */
@RunWith(RobolectricTestRunner::class)
class HotDealTest {
    @Test
    fun listsPagesAndOpensDeal() {
        val server = LocalStandInServer.start(0)
        System.setProperty(HostSettings.BASE_URL_PROPERTY, server.baseUrl())
        val home = startHome()
        val menu = home.binding.toolbar.menu
        waitUntil { menu.findItem(R.id.action_hot_deal).isVisible }
        menu.performIdentifierAction(R.id.action_hot_deal, 0)
        val intent = shadowOf(home.requireActivity()).nextStartedActivity
        val activity = Robolectric.buildActivity(HotDealActivity::class.java, intent).setup().get()
        val list = activity.screen<HotDealFragment>(R.id.nav_host).binding.recyclerView
        val deals = { (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<HotDeal>() }
        waitUntil { deals().size == 15 }
        assertEquals("Hydrating Water Cream 50ml (9900원/무료)", deals()[0].title)

        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil { deals().size == 30 }

        list.scrollToPosition(0)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(deals()[0].link, opened.dataString)
        server.stop()
    }
}
