package com.mivivia.cosmetics.browse

import app.model.CosmeticModel
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.image.ImagePickerFragment
import modules.HostSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalStandInServer

/** Detail -> image -> shopping search lists the server's cosmetic matches; a tap sets image and brand. */
@RunWith(RobolectricTestRunner::class)
class ImageShoppingSearchTest {
    @Test
    fun searchAndPickSetsImageAndBrand() {
        val server = LocalStandInServer.start(0)
        System.setProperty(HostSettings.BASE_URL_PROPERTY, server.baseUrl())
        startHome()
        store(StoredCosmetic(id = "c30", name = "Cream", state = "ING", categoryId = "SKIN", iconId = "MOISTURE_CREAM"))
        val (activity, detail) = openDetail("c30")
        val menu = detail.detailBinding.toolbar.menu
        waitUntil { menu.findItem(R.id.action_add_image).isVisible }
        menu.performIdentifierAction(R.id.action_add_image, 0)
        val picker = activity.screen<ImagePickerFragment>(R.id.container)
        val results = { picker.viewModel.resultsView.value.orEmpty().filterIsInstance<CosmeticModel>() }

        // Passing `true` submits the query, which starts the server search.
        picker.binding.search.setQuery("cream", true)
        waitUntil { results().isNotEmpty() }
        assertEquals(listOf("Hydrating Water Cream 50ml", "Barrier Repair Cream 80ml", "Gentle Shaving Cream 150ml",
            "Daily Sun Cream SPF50+"), results().map { it.title })
        // A blank submission must leave the query at "cream" rather than replace it.
        picker.submitSearch(" ")
        assertEquals("cream", picker.viewModel.query.value)

        // Result index 1 is expected to match adapter position 1 in the image list. That is why
        // position 1 is clicked below.
        val picked = results()[1]
        waitUntil { picker.binding.imageList.findViewHolderForAdapterPosition(1) != null }
        picker.binding.imageList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val back = activity.screen<DetailFragment>(R.id.container)
        waitUntil { back.viewModel.uiState.value!!.imageUrl == picked.imageUrl && back.viewModel.uiState.value!!.brand == "Dermanest" }
        back.detailBinding.saveButton.performClick()
        // The store changes only after Save, so the test polls the stored record until it does.
        waitUntil { storedCosmetic("c30").imageUrl == picked.imageUrl }
        assertEquals("Dermanest", storedCosmetic("c30").brand)
        server.stop()
    }
}
