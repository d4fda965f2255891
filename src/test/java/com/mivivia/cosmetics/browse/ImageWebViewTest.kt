/*
 * Goes from a cosmetic's detail screen through the image picker to the web image search. "Night"
 * finds no shopping match, so the picker offers the web search instead. The test checks the first
 * URL loaded from the name and rejects a one-letter query with a toast. It then fakes an image
 * hit-test so that a context-menu request returns that image's URL to Detail.
 */
package com.mivivia.cosmetics.browse

import android.webkit.WebView.HitTestResult
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.StoredCosmetic
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.image.ImagePickerFragment
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewFragment
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel
import modules.HostSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import stubserver.LocalStandInServer

/** The image web view searches queries of 2+ characters; long-pressing an image hands its URL to Detail. */
@RunWith(RobolectricTestRunner::class)
class ImageWebViewTest {
    @Test
    fun searchThenLongPressImage() {
        val server = LocalStandInServer.start(0)
        System.setProperty(HostSettings.BASE_URL_PROPERTY, server.baseUrl())
        startHome()
        store(StoredCosmetic(id = "c31", name = "Night", state = "ING", categoryId = "SKIN", iconId = "MOISTURE_CREAM"))
        val (activity, detail) = openDetail("c31")
        val menu = detail.detailBinding.toolbar.menu
        waitUntil { menu.findItem(R.id.action_add_image).isVisible }
        menu.performIdentifierAction(R.id.action_add_image, 0)
        // No shopping result for "Night": the picker offers the image web search.
        val picker = activity.screen<ImagePickerFragment>(R.id.container)
        // `hasNoResults` becomes true once the shopping search for "Night" returns nothing. Only
        // then is the confirm button pressed.
        waitUntil { picker.viewModel.hasNoResults.value }
        picker.binding.confirmButton.performClick()

        val web = activity.screen<ImageSearchWebViewFragment>(R.id.container)
        val webView = web.binding.webView
        // The first search uses the cosmetic's name as its query.
        assertEquals("https://www.google.com/search?q=Night&tbm=isch", shadowOf(webView).lastLoadedUrl)
        assertEquals(ImageSearchWebViewViewModel.LoadState.LOADING, web.viewModel.state.value)
        web.binding.search.setQuery("a", false)
        web.binding.doSearchButton.performClick()
        // The toast's format argument is 2, the minimum query length, so "a" (one character) does
        // not start a search.
        assertEquals(web.getString(R.string.image_search_error_input_query, 2), ShadowToast.getTextOfLatestToast())

        // `ShadowWebView` returns whatever hit-test result it was given. Here it is an image URL,
        // which the fragment reads when the context menu is requested.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(HitTestResult.IMAGE_TYPE, "https://img.example/n.png"))
        webView.showContextMenu() // what a long press does once WebView hands it on
        val back = activity.screen<DetailFragment>(R.id.container)
        waitUntil { back.viewModel.uiState.value!!.imageUrl == "https://img.example/n.png" }
        server.stop()
    }
}
