/*
 * Shows shopping-search results for a query and lets the user edit and resubmit it. onCreateView
 * wires the list binders, the search view, both buttons and the error toasts. onViewCreated then
 * runs the first search with the "query" argument. submitSearch is the single path to the view
 * model's search: it closes the keyboard first. openImageWebSearch replaces this screen with the
 * web image search for whatever text is in the box.
 */
package com.mivivia.cosmetics.ui.image

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.databinding.ImagePickerFragmentBinding
import app.detail.coroutines.ClickHandler as CancelClickHandler
import app.hotdeal.HotDealItemDelegate
import app.hotdeal.LoadingItemDelegate
import app.imagepicker.ImagePickerBaseFragment
import app.imagepicker.ImagePickerResultHandler
import app.ui.list.ClickHandler as SearchClickHandler
import app.ui2.AdManager
import com.mivivia.cosmetics.R
import delegates.DelegateAdapter
import functions.GoogleSearchCallback
import kotlinx.coroutines.launch

/**
 * Picks an item image from the shopping search: the results of the query (from Detail, editable)
 * with their image and title; a tap hands the image and brand back to Detail. The footer row and
 * the no-results button open the image web search instead.
 */
class ImagePickerFragment :
    ImagePickerBaseFragment<ImagePickerFragmentBinding>(R.layout.image_picker_fragment) {

    lateinit var adManager: AdManager

    /**
     * viewModels() scopes the view model to this fragment, so it survives a configuration change
     * but not leaving the screen.
     */
    val viewModel: ImagePickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.setViewModel(viewModel)
        // Sized for the two binders added below, one per item class. The second binder gets a
        // callback that opens the image web search.
        binding.imageList.adapter = DelegateAdapter<Any>(2)
            .add(LoadingItemDelegate(ImagePickerResultHandler(this), 1))
            .add(HotDealItemDelegate(object : GoogleSearchCallback {
                override fun invoke() = openImageWebSearch()
            }))
            .build()
        // This is the magnifier icon inside the appcompat SearchView, which gets a click handler
        // of its own.
        binding.search.findViewById<View>(R.id.search_mag_icon)
            .setOnClickListener(SearchClickHandler(this, 2))
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves default handling in place, so typing alone starts no search.
            override fun onQueryTextChange(newText: String?): Boolean = false

            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes an empty string and is still searched. Returning true stops
                // the SearchView's default submit action.
                submitSearch(query.orEmpty())
                return true
            }
        })
        binding.cancelButton.setOnClickListener(CancelClickHandler(this, 1))
        // Uses the current, possibly edited text of the search box, not the original argument.
        binding.confirmButton.setOnClickListener { openImageWebSearch() }
        // Collecting in the view lifecycle's scope stops when the view is destroyed. Events other
        // than ShowErrorEvent are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { event ->
                if (event is ImagePickerViewModel.UiEvent.ShowErrorEvent) {
                    Toast.makeText(requireContext(), event.messageResId, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty query, which is still submitted.
        val query = arguments?.getString("query").orEmpty()
        // Passing false means no submit callback fires, so the search runs exactly once, through
        // the next line.
        binding.search.setQuery(query, false)
        submitSearch(query)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from other screens.
        viewModel.analytics.logScreenView("ImagePicker", "ImagePickerFragment")
    }

    fun submitSearch(query: String) {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.search.windowToken, 0)
        // Clearing focus after hiding the keyboard keeps the SearchView from reopening it.
        binding.search.clearFocus()
        viewModel.searchQuery(query)
    }

    /** Opens the image web search for the current query in place of this screen (its result goes to Detail). */
    fun openImageWebSearch() {
        // popUpTo with inclusive true removes this screen as well, so Back from the web search
        // skips it.
        findNavController().navigate(
            R.id.image_search_web_view_fragment,
            bundleOf("query" to binding.search.query.toString()),
            NavOptions.Builder().setPopUpTo(R.id.image_picker_fragment, true).build()
        )
    }
}
