/*
 * Shows the hot deal list in a RecyclerView built from header, item and loading-footer delegates,
 * backed by HotDealViewModel. onCreateView inflates the data binding and wires toolbar navigation,
 * pull-to-refresh and the scroll-to-top button. It also hands the view model and the view
 * lifecycle owner to the binding. Once the fragment is started, every emission of itemsState
 * registers a layout-change listener built around the fragment. Analytics record a screen view on
 * each resume and, when the view is destroyed, the last page the view model requested.
 */
package com.mivivia.cosmetics.ui.hotdeal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mivivia.cosmetics.R
import app.ui2.AdManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HotDealBinding
import delegates.DelegateAdapter
import app.hotdeal.HotDealBaseFragment
import app.hotdeal.PageChangeLambda
import app.hotdeal.LoadingItemDelegate
import app.hotdeal.NativeAdLambda
import app.hotdeal.HotDealHeaderDelegate
import app.hotdeal.HotDealClickLambda
import app.hotdeal.HotDealItemDelegate
import app.hotdeal.ScrollToTopOnLayout
import app.hotdeal.HotDealScrollListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

@AndroidEntryPoint
class HotDealFragment : HotDealBaseFragment() {
    /**
     * Assigned in onCreateView. onViewCreated and LayoutChangeCollector read it, so both depend on
     * the view having been created first.
     */
    lateinit var binding: HotDealBinding
    val viewModel by viewModels<HotDealViewModel>()
    lateinit var adManager: AdManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotDealBinding.inflate(inflater, container, false).apply {
            toolbar.apply {
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
                setNavigationContentDescription(R.string.navigate_up_description)
            }
            swipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }
            scrollToTopButton.setOnClickListener {
                recyclerView.smoothScrollToPosition(0)
            }
            val headerDelegate = HotDealHeaderDelegate(NativeAdLambda(this@HotDealFragment))
            val itemDelegate = HotDealItemDelegate(HotDealClickLambda(this@HotDealFragment))
            // The footer delegate gets a page-change callback bound to this fragment.
            val footerDelegate = LoadingItemDelegate(PageChangeLambda(this@HotDealFragment), 0)
            recyclerView.adapter = DelegateAdapter<Any>(2)
                .addDelegate(headerDelegate)
                .addDelegate(itemDelegate)
                .addDelegate(footerDelegate)
                .build()
            // Starts empty. The scroll listener receives this holder rather than a Job, so
            // whatever Job it stores stays reachable across scroll callbacks.
            val scrollJob = Ref.ObjectRef<Job?>()
            recyclerView.addOnScrollListener(HotDealScrollListener(scrollJob, this@HotDealFragment))
            // Giving the binding the view model and viewLifecycleOwner lets layout expressions
            // observe its state for as long as the view exists.
            this.viewModel = this@HotDealFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so lastRequestedPage is still readable after
        // unbinding.
        binding.unbind()
        viewModel.run {
            val params = Bundle().apply {
                putInt("current_page", lastRequestedPage)
            }
            analytics.logEvent("finish_hot_deal", params)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.analytics.logScreenView("HotDeal", javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // launchWhenStarted suspends collection while the fragment is below STARTED and cancels it
        // when the lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.itemsState.collect(LayoutChangeCollector(this@HotDealFragment))
        }
    }

    private class LayoutChangeCollector(
        private val fragment: HotDealFragment
    ) : FlowCollector<Any> {
        override suspend fun emit(value: Any) {
            // A new listener is added on every emission, and earlier ones are not removed here.
            fragment.binding.recyclerView.addOnLayoutChangeListener(ScrollToTopOnLayout(fragment))
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

}
