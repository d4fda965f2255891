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
import e.NavHelper
import g.ContextCompatHelper
import app.databinding.ImageSearchWebViewFragmentBinding
import kotlinx.coroutines.launch
import app.imagesearch.webview.BaseBindingFragment
import app.imagesearch.webview.ImageSearchWebChromeClient
import app.imagesearch.webview.ImageSearchWebViewClient
import app.imagesearch.webview.ImageSearchWebViewFragmentArgs

class ImageSearchWebViewFragment :
    BaseBindingFragment<ImageSearchWebViewFragmentBinding>(R.layout.image_search_web_view_fragment) {

    private val viewModel: ImageSearchWebViewViewModel by viewModels()
    private val navArgs: ImageSearchWebViewFragmentArgs by navArgs()
    private var pendingQuery: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.search.findViewById<View>(R.id.search_mag_icon)
            .apply {
                setOnClickListener { performSearch(pendingQuery) }
                val out = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.selectableItemBackgroundBorderless,
                    out,
                    true
                )
                setBackgroundResource(out.resourceId)
            }

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean = false

            override fun onQueryTextSubmit(query: String?): Boolean {
                performSearch(query)
                return true
            }
        })

        binding.doSearchButton.setOnClickListener { performSearch(pendingQuery) }

        binding.webView.apply {
            registerForContextMenu(this)
            settings.run {
                javaScriptEnabled = true
            }
            webViewClient = ImageSearchWebViewClient(this@ImageSearchWebViewFragment)
            webChromeClient = ImageSearchWebChromeClient()
        }

        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsHelper.logScreen("ImageSearchWebView", "ImageSearchWebViewFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.search.u(navArgs.query)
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

        if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            ContextCompatHelper.setNavigationResult(this, result.extra, "image")
            NavHelper.findNavController(this).n()
        }
    }

    private fun performSearch(query: String?) {
        val activity = requireActivity()
        val searchView = binding.search
        // Hide the keyboard and clear the search view's focus.
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(searchView.windowToken, 0)
        searchView.clearFocus()

        if (query == null || query.length < 2) {
            showMessage(getString(R.string.image_search_error_input_query, 2))
            return
        }

        viewModel.viewModelScope.launch {
            viewModel.setLoadingState(true)
        }
        pendingQuery = null
        binding.webView.loadUrl("https://www.google.com/search?q=${Uri.encode(query)}&tbm=isch")
    }
}
