/*
 * Shows the About screen: onCreateView wires the toolbar's up button and menu to the navigation
 * controller, links the scroll view to its shadow view and hands AboutViewModel to the data
 * binding. Once the view exists, it collects the view model's event flow through a private
 * FlowCollector while the fragment is started, and loads a banner into the binding's banner
 * container. Each resume logs a screen view through the view model's analytics helper.
 */
package com.mivivia.cosmetics.ui.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import com.mivivia.cosmetics.R
import dagger.hilt.android.AndroidEntryPoint
import store.StoreLauncher
import app.databinding.AboutFragmentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import notice.BaseBindingFragment
import app.ui2.AdManager

@AndroidEntryPoint
class AboutFragment : BaseBindingFragment<AboutFragmentBinding>(R.layout.about_fragment) {

    private val viewModel by viewModels<AboutViewModel>()

    @Inject lateinit var adManager: AdManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view from the base call is dropped; binding.root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.toolbar.apply {
            setNavigationOnClickListener { it.findNavController().navigateUp() }
            setNavigationContentDescription(R.string.navigate_up_description)
            // A menu item navigates to the destination whose id matches the item's id.
            setOnMenuItemClickListener { it.onNavDestinationSelected(findNavController()) }
        }
        binding.scrollView.setShadowView(binding.shadow)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Collection is suspended while the fragment is below STARTED and resumes when it starts
        // again.
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect(FragmentCollector(this@AboutFragment))
        }
        AdManager.loadBanner(adManager, activity, binding.bannerContainer)
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsHelper.logScreenView("About", "AboutFragment")
    }

    /**
     * Turns each event from the view model into an action on the fragment.
     */
    private class FragmentCollector(private val fragment: AboutFragment) :
        FlowCollector<AboutViewModel.UiEvent> {
        override suspend fun emit(event: AboutViewModel.UiEvent) {
            when (event) {
                AboutViewModel.UiEvent.NavigateBack -> {
                    // requireContext throws if the fragment is detached when this event arrives.
                    StoreLauncher.open(fragment.requireContext(), null)
                }
            }
        }
    }
}
