package com.mivivia.cosmetics.ui.home

import a8.showGuide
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
import d5.PickImageContract
import d5.TokenRefreshListener
import auth.SignInResultCallback
import home.BaseFragment
import home.FullScreenAdDialogFragment
import home.HomeAppBarListener
import home.HomeTabsAdapter
import g.navigateSafely
import app.databinding.HomeFragmentBinding
import j5.HomeTabConfigurationStrategy
import j5.ViewClickHandler
import ji.a_2
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import m2.PickImageCallback
import p5.MenuItemClickHandler
import app.ui2.ActivityUtils
import app.ui2.AuthHelper

class HomeFragment :
    BaseFragment<HomeFragmentBinding>(R.layout.home_fragment) {

    @Inject
    lateinit var authHelper: AuthHelper

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    private val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    // Set when back is pressed; the full screen ad check runs on the next resume.
    private var pendingExit: Boolean = false

    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultCallback(this, 6)
    )

    private val pickImageLauncher = registerForActivityResult(
        PickImageContract(),
        PickImageCallback(this, 7)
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
        binding.toolbar.setOnMenuItemClickListener(MenuItemClickHandler(this, 5))
        binding.fab.setOnClickListener(ViewClickHandler(this, 3))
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

        binding.appBarLayout.a(HomeAppBarListener(this))
        binding.viewModel = viewModel
        return binding.root
    }

    override fun U() {
        super.U()
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        viewModel.logScreen("Home", "HomeFragment")
        lifecycleScope.launch {
            if (!pendingExit) return@launch
            if (viewModel.shouldShowFullScreenAd()) {
                pendingExit = false
                activity?.onBackPressedDispatcher?.addCallback(this@HomeFragment, onBackPressedCallback)
                val dialog = FullScreenAdDialogFragment()
                val fragmentManager = B()
                if (fragmentManager.findFragmentByTag("FullScreenAd") == null) {
                    dialog.show(fragmentManager, "FullScreenAd")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val user = authHelper.currentUser
        if (user == null) {
            findNavController().navigateSafely(
                ActionOnlyNavDirections(R.id.action_home_fragment_to_auth_fragment)
            )
            return
        }
        authHelper.currentUser?.getIdToken(true)?.addOnCompleteListener(TokenRefreshListener(this, 4))
        lifecycleScope.b {
            launch {
                viewModel.popupEvents.collect { event ->
                    when (event) {
                        HomeViewModel.PopupEvent.ShowGuide -> {
                            showGuide(
                                this@HomeFragment,
                                binding.fab,
                                R.string.add_cosmetic_guide_title,
                                R.string.add_cosmetic_guide_message,
                                1
                            )
                        }

                        HomeViewModel.PopupEvent.ShowPopupAd -> {
                            val dialog = FullScreenAdDialogFragment()
                            val fragmentManager = B()
                            if (fragmentManager.findFragmentByTag("FullScreenAd") == null) {
                                dialog.show(fragmentManager, "FullScreenAd")
                            }
                        }
                    }
                }
            }
            launch {
                viewModel.hotDealVisible.collect { isVisible ->
                    binding.toolbar.menu.findItem(R.id.action_hot_deal).isVisible = isVisible
                }
            }
            launch {
                if (!user.A1()) return@launch
                viewModel.isSignedInWithAccount.collect { isSignedIn ->
                    binding.toolbar.menu.findItem(R.id.action_sign_in).isVisible = !isSignedIn
                }
            }
            launch(block = TabsCollectCoroutine(this@HomeFragment))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        a_2.a.a("HomeFragment onActivityResult()")
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            authHelper.handleSignInResult(data) { success ->
                if (success) {
                    authHelper.currentUser?.let { user ->
                        viewModel.updateUser(user)
                        val message = getString(
                            R.string.sign_in_with_account_message,
                            user.email
                        )
                        showSnackBar(message)
                        viewModel.resetAndLoadFirstPage()
                    }
                } else {
                    val message = getString(R.string.error_account)
                    showSnackBar(message)
                    viewModel.showTabs()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                pendingExit = true
                // Remove the callback so the repeated back press goes to the activity
                onBackPressedCallback.remove()
                activity?.onBackPressed()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    companion object {
        private const val INITIAL_TAB_INDEX = 0
    }

    fun getPagerAdapter(): HomeTabsAdapter? {
        return binding.viewPager.adapter as? HomeTabsAdapter
    }
}
