/*
 * The home screen fragment builds a tab pager kept in step with a tab strip, wires the toolbar,
 * fab and app bar listeners, and binds the view model. When the view is created it sends a missing
 * user to the auth screen. Otherwise it refreshes the user's token and, while the fragment is
 * started, collects view model flows that show popups and toggle toolbar items. Back handling
 * spans three callbacks: onAttach registers a back callback, a back press sets pendingExit and
 * forwards to the activity, and a later onResume may show a full screen ad and re-arm the
 * callback. onActivityResult completes sign-in for request code 101.
 */
package com.mivivia.cosmetics.ui.home

import home.showGuide
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mivivia.cosmetics.R
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import home.TokenRefreshListener
import home.AddResultCallback
import home.BaseFragment
import home.FullScreenAdDialogFragment
import home.HomeAppBarListener
import home.HomeTabsAdapter
import app.nav.ContextCompatHelper
import app.databinding.HomeFragmentBinding
import home.HomeTabConfigurationStrategy
import app.ui.actions.ActionClickListener
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import home.PickImageCallback
import home.MenuItemClickHandler
import app.ui2.ActivityUtils
import app.ui2.AuthHelper

class HomeFragment :
    BaseFragment<HomeFragmentBinding>(R.layout.home_fragment) {

    @Inject
    lateinit var authHelper: AuthHelper

    /**
     * Assigned in onAttach and removed in onDetach, so onAttach must run before onResume or
     * onDetach touch it.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    // Set when back is pressed; the full screen ad check runs on the next resume.
    private var pendingExit: Boolean = false

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    val addLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AddResultCallback(this)
    )

    private val pickImageLauncher = registerForActivityResult(
        GetContent(),
        PickImageCallback(this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        activity?.let { activity ->
            ActivityUtils.prepare(activity)
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.toolbar_background)
        }
        binding.toolbar.setOnMenuItemClickListener(MenuItemClickHandler(this))
        binding.fab.setOnClickListener(ActionClickListener(this, 3))
        // isSwipeEvent is true only between a user drag and the next selection or idle state, so
        // pages changed by setCurrentItem from a tab tap are reported to the view model as
        // non-swipe.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            private var isSwipeEvent = false

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> isSwipeEvent = false
                    ViewPager2.SCROLL_STATE_DRAGGING -> isSwipeEvent = true
                }
            }

            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position, isSwipeEvent)
                isSwipeEvent = false
            }
        })
        // The adapter must be set before TabLayoutMediator.attach, which throws if the pager has
        // no adapter.
        binding.viewPager.adapter = HomeTabsAdapter(this@HomeFragment)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            private var previousItem = INITIAL_TAB_INDEX
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val currentItem = it.position
                    // Only nearby pages are scrolled smoothly
                    val isSmooth = abs(previousItem - currentItem) < 3
                    binding.viewPager.setCurrentItem(currentItem, isSmooth)
                    previousItem = currentItem
                }
            }

        })
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            HomeTabConfigurationStrategy(this)
        ).attach()

        binding.appBarLayout.addOnOffsetChangedListener(HomeAppBarListener(this))
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Detaches the back callback from the dispatcher so it is not left registered after the
     * fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        viewModel.analyticsHelper.logScreenView("Home", "HomeFragment")
        lifecycleScope.launch {
            // Does nothing unless a back press set the flag. The flag is cleared only when an ad
            // is due, so otherwise it stays set and is checked again on later resumes.
            if (!pendingExit) return@launch
            if (viewModel.needToShowPopupAd()) {
                pendingExit = false
                // Re-adds the same callback with this fragment as lifecycle owner, so the next
                // back press again runs handleOnBackPressed.
                activity?.onBackPressedDispatcher?.addCallback(this@HomeFragment, onBackPressedCallback)
                val dialog = FullScreenAdDialogFragment()
                val fragmentManager = childFragmentManager
                // The tag lookup keeps a second ad dialog from being stacked when the resume path
                // and the ShowPopupAd event both fire.
                if (fragmentManager.findFragmentByTag("FullScreenAd") == null) {
                    dialog.show(fragmentManager, "FullScreenAd")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user = authHelper.currentUser
        // With no current user it navigates to auth and returns before any collectors start, so
        // user is non-null in the code below.
        if (user == null) {
            ContextCompatHelper.navigateByAction(findNavController(),
                ActionOnlyNavDirections(R.id.action_home_fragment_to_auth_fragment)
            )
            return
        }
        // Requests the ID token with the forced-refresh flag; the result is handled by
        // TokenRefreshListener.
        authHelper.currentUser?.getIdToken(true)?.addOnCompleteListener(TokenRefreshListener(this))
        // launchWhenStarted suspends these collectors while the fragment is below STARTED; each
        // child coroutine collects one flow on its own.
        lifecycleScope.launchWhenStarted {
            launch {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        HomeViewModel.PopupEvent.ShowGuide -> {
                            showGuide(
                                this@HomeFragment,
                                binding.fab,
                                R.string.add_cosmetic_guide_title,
                                R.string.add_cosmetic_guide_message,
                            )
                        }

                        HomeViewModel.PopupEvent.ShowPopupAd -> {
                            val dialog = FullScreenAdDialogFragment()
                            val fragmentManager = childFragmentManager
                            if (fragmentManager.findFragmentByTag("FullScreenAd") == null) {
                                dialog.show(fragmentManager, "FullScreenAd")
                            }
                        }
                    }
                }
            }
            launch {
                viewModel.hotDealOnFlow.collect { isVisible ->
                    binding.toolbar.menu.findItem(R.id.action_hot_deal).isVisible = isVisible
                }
            }
            launch {
                // The sign-in item is toggled only for anonymous users; for other users the flow
                // is never collected and the item keeps its inflated visibility.
                if (!user.isAnonymous) return@launch
                viewModel.isSignedInFlow.collect { isSignedIn ->
                    binding.toolbar.menu.findItem(R.id.action_sign_in).isVisible = !isSignedIn
                }
            }
            launch(block = TabsCollectCoroutine(this@HomeFragment))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("HomeFragment onActivityResult()")
        // Only request code 101 with an OK result and non-null data is handled; other results fall
        // through after the log line.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            authHelper.signInWithIntent(data) { success ->
                if (success) {
                    // On success the user is stored, a snackbar shows the account email and data
                    // is restored; on failure the backup kept for sign-in is cleared instead.
                    authHelper.currentUser?.let { user ->
                        viewModel.updateUser(user)
                        val message = getString(
                            R.string.sign_in_with_account_message,
                            user.email
                        )
                        showSnackBar(message)
                        viewModel.restoreDataAfterSignIn()
                    }
                } else {
                    val message = getString(R.string.error_account)
                    showSnackBar(message)
                    viewModel.clearBackupDataForSignIn()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Created enabled, so it takes the first back press ahead of the activity's own handling.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pendingExit = true
                // Remove the callback so the repeated back press goes to the activity
                onBackPressedCallback.remove()
                activity?.onBackPressed()
            }
        }

        // Passing the fragment as lifecycle owner ties the registration to the fragment's
        // lifecycle, alongside the explicit remove in onDetach.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    companion object {
        private const val INITIAL_TAB_INDEX = 0
    }

    fun getPagerAdapter(): HomeTabsAdapter? {
        // The safe cast returns null when the pager has no adapter or holds a different adapter
        // type.
        return binding.viewPager.adapter as? HomeTabsAdapter
    }
}
