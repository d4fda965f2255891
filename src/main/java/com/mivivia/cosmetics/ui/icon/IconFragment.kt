/*
 * Shows a grid list with a toolbar that navigates up and a banner ad area. onCreateView wires a
 * delegate adapter holding an item delegate and an empty delegate into a grid, selects the icon id
 * from the navigation arguments, and binds the view model to the layout. onViewCreated then
 * collects icon events while the view is at least started and scrolls the list to each selected
 * index. It also starts the view model's icon state setup and loads the banner.
 */
package com.mivivia.cosmetics.ui.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui2.AdManager
import app.databinding.AbstractIconListBinding
import com.mivivia.cosmetics.R
import delegates.DelegateAdapter
import delegates.EmptyDelegate
import icon.IconFragmentArgs
import icon.DividerSpanSizeLookup
import icon.IconSelectAction
import icon.IconSelectedPredicate
import icon.ViewBindingFragment
import app.ui.list.AddItemAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class IconFragment : ViewBindingFragment<AbstractIconListBinding>(R.layout.icon_fragment) {
    @Inject
    lateinit var adManager: AdManager
    private val navArgs: IconFragmentArgs by navArgs()
    val viewModel: IconViewModel by viewModels()
    private companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.toolbar.apply {
            setNavigationOnClickListener { it.findNavController().navigateUp() }
            setNavigationContentDescription(R.string.navigate_up_description)
        }
        binding.list.let {
            val addAdapter = AddItemAdapter(
                IconSelectAction(this@IconFragment),
                IconSelectedPredicate(this@IconFragment),
                1
            )
            val emptyAdapter = EmptyDelegate()

            // The item delegate is added before the empty delegate, so the built adapter lists
            // them in that order.
            val adapter = DelegateAdapter<Any>(2).apply {
                add(addAdapter)
                add(emptyAdapter)
            }.build()
            it.adapter = adapter
            val spanCount = resources.getInteger(R.integer.icon_item_grid_count)
            GridLayoutManager(context, spanCount).let { layoutManager ->
                layoutManager.spanSizeLookup = DividerSpanSizeLookup(it, emptyAdapter, spanCount)
                // When the RecyclerView is detached from its window, the layout manager hands its
                // child views back to the recycled view pool.
                layoutManager.recycleChildrenOnDetach = true
                it.layoutManager = layoutManager

                // Keep enough recycled item views for three full rows of the grid
                it.recycledViewPool.setMaxRecycledViews(addAdapter.viewType, spanCount * 3)
            }
        }

        viewModel.apply {
            // This runs on every view creation, so returning from the back stack selects the
            // navigated icon again.
            selectIcon(navArgs.iconId, true)
        }
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, so every return to this screen counts as a new view.
        viewModel.analyticsHelper.logScreenView("Icon", "IconFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it is started
            // again, so scrolling only happens while the list is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.iconEventFlow.collect {
                    when (it) {
                        is IconViewModel.IconEvent.IconSelected -> {
                            binding.list.scrollToPosition(it.index)
                        }
                    }
                }
            }
        }
        // Launched in viewModelScope rather than the view's scope, so the work keeps running after
        // the view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.initIconState()
        }
        AdManager.loadBanner(adManager, activity, binding.bannerContainer)
    }
}
