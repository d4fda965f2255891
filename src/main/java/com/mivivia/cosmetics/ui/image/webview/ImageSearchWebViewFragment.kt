/*
 * Shows an image search in a WebView and lets the user pick an image by long-pressing it. Each
 * search trigger goes through performSearch: the magnifier icon, the search button, keyboard
 * submit and the initial navigation argument. performSearch hides the keyboard, checks that the
 * query has at least two characters and loads an image-results page. A long press on an image
 * sends its URL back to the previous screen under the key "image" and navigates up.
 */
package com.mivivia.cosmetics.ui.image.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.mivivia.cosmetics.R
import androidx.navigation.fragment.NavHostFragment
import app.nav.ContextCompatHelper
import app.databinding.ImageSearchWebViewBindingBase
import kotlinx.coroutines.launch
import app.imagesearch.webview.BindingHiltFragment
import app.imagesearch.webview.ImageSearchChromeClient
import app.imagesearch.webview.ImageSearchWebClient
import app.imagesearch.webview.setLoadingState
import app.imagesearch.webview.ImageSearchWebViewFragmentArgs

class ImageSearchWebViewFragment :
    BindingHiltFragment<ImageSearchWebViewBindingBase>(R.layout.image_search_web_view_fragment) {

    val viewModel: ImageSearchWebViewViewModel by viewModels()
    private val navArgs: ImageSearchWebViewFragmentArgs by navArgs()
    @JvmField
    var pendingQuery: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The search view's built-in magnifier icon is made clickable and given the theme's
        // borderless ripple as its background.
        binding.search.findViewById<View>(R.id.search_mag_icon)
            .apply {
                setOnClickListener { performSearch(binding.search.query.toString()) }
                val out = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless,
                    out,
                    true
                )
                setBackgroundResource(out.resourceId)
            }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves typing to SearchView's default handling, so no search runs
            // while the user types.
            override fun onQueryTextChange(newText: String?): Boolean = false

            override fun onQueryTextSubmit(query: String?): Boolean {
                performSearch(query)
                return true
            }
        })

        binding.doSearchButton.setOnClickListener { performSearch(binding.search.query.toString()) }

        binding.webView.apply {
            // Registering the WebView is what makes a long press on it reach onCreateContextMenu.
            registerForContextMenu(this)
            settings.run {
                javaScriptEnabled = true
            }
            webViewClient = ImageSearchWebClient(this@ImageSearchWebViewFragment)
            webChromeClient = ImageSearchChromeClient()
        }

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsHelper.logScreenView("ImageSearchWebView", "ImageSearchWebViewFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The navigation query is placed in the box without submitting it (false), and the search
        // is then run directly, so it runs only once.
        binding.search.setQuery(navArgs.query, false)
        performSearch(navArgs.query)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val webView = binding.webView
        val result = webView.hitTestResult

        // For image and image-link hits, extra holds the image's URL. Long presses on other
        // content fall through without any result or navigation.
        if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            ContextCompatHelper.setBackStackResult(this, result.extra, "image")
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    fun resetSearch() {
        // This clears only pendingQuery; performSearch also clears it before each page load.
        pendingQuery = null
    }

    private fun performSearch(query: String?) {
        val activity = requireActivity()
        val searchView = binding.search
        // Hide the keyboard and clear the search view's focus.
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(searchView.windowToken, 0)
        searchView.clearFocus()

        // Null or one-character queries stop here with a toast, and 2 fills the message's
        // minimum-length placeholder. For example, "a" is rejected while "ab" loads.
        if (query == null || query.length < 2) {
            showToast(getString(R.string.image_search_error_input_query, 2))
            return
        }

        // The loading-state call runs in a coroutine on the view model's scope, and the page load
        // below starts without waiting for it.
        viewModel.viewModelScope.launch {
            setLoadingState(viewModel)
        }
        pendingQuery = null
        // Uri.encode escapes spaces and symbols in the query, and tbm=isch asks for image results.
        binding.webView.loadUrl("https://www.google.com/search?q=${Uri.encode(query)}&tbm=isch")
    }
}
