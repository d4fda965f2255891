/*
 * Runs the screen where a template gets a name and an icon for the category passed in the
 * navigation arguments, with AddTemplateViewModel holding the screen state. onCreateView wires the
 * toolbar, icon and guide clicks and starts template initialization once the icon view has been
 * laid out. onViewCreated then loads the category data, starts collecting the view model's
 * one-shot UI events into eventJob, feeds icon results back into the view model, focuses the name
 * field and shows a banner. eventJob is cancelled in onDestroyView, so each view instance has its
 * own event collector.
 */
package com.mivivia.cosmetics.ui.add.template

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.ui.add.AddViewModel
import app.databinding.AbstractAddTemplateBinding
import app.ui2.AdManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import app.nav.ContextCompatHelper
import home.showGuide
import app.ui.list.SetNewAddedFoodTypeContinuation
import ui.addtemplate.DialogClickListener
import ui.addtemplate.FragmentClickListener
import ui.addtemplate.AddTemplateFragmentArgs
import ui.addtemplate.InjectableFragment

class AddTemplateFragment : InjectableFragment<AbstractAddTemplateBinding>(R.layout.add_template_fragment) {

    /**
     * categoryId from these arguments is handed to viewModel.loadDataCoroutine in onViewCreated.
     */
    private val args by navArgs<AddTemplateFragmentArgs>()

    val viewModel: AddTemplateViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same AddViewModel instance the add screen reads after
     * navigating back, which is how the new item id reaches it.
     */
    private val addViewModel: AddViewModel by activityViewModels()
    private var eventJob: Job? = null

    @Inject
    lateinit var adManager: AdManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // 뒤로가기 버튼 클릭 리스너
        binding.toolbar.setNavigationOnClickListener { ContextCompatHelper.navigateByAction(findNavController(), ActionOnlyNavDirections(R.id.action_add_template_fragment_to_add_fragment)) }
        binding.toolbar.setNavigationContentDescription(R.string.navigate_up_description)

        // 아이콘 클릭 리스너
        binding.icon.setOnClickListener {
            FragmentClickListener(this@AddTemplateFragment, 0).onClick(it)
        }
        // 레이아웃이 완료된 후 초기화
        with(binding.icon) {
            // If the icon is already laid out with no layout pending, initialization runs now;
            // otherwise it waits for the icon's next layout pass.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                viewModel.initializeTemplate()
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so later relayouts, such as keyboard
                        // resizes, do not run initializeTemplate again.
                        v.removeOnLayoutChangeListener(this)
                        viewModel.initializeTemplate()
                    }
                })
            }
        }
        // 아이콘 변경 안내 버튼 클릭 리스너
        binding.categoryIconView.setOnClickListener {
            DialogClickListener(this@AddTemplateFragment, 0).onClick(it)
        }

        // scrollview 그림자
        binding.scrollView.setShadowView(binding.shadow)

        binding.templateViewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventJob?.cancel()
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from another screen or from the background counts
        // as a new screen view.
        viewModel.analyticsHelper.logScreenView("AddTemplate", "AddTemplateFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // 데이터 초기화
        viewModel.loadDataCoroutine(args.categoryId)

        // 이벤트 감지
        eventJob = lifecycleScope.launchWhenStarted {
            viewModel.uiEventFlow.collect { event ->
                when (event) {
                    is AddTemplateViewModel.UiEvent.ShowErrorEvent -> {
                        // Skipped when the fragment is no longer attached, because the keyboard
                        // service and the interstitial both need an activity.
                        activity?.let { activity ->
                            // 키보드 해제
                            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(
                                    view.windowToken,
                                    0
                                )
                            // The keyboard is hidden and focus cleared before the interstitial
                            // loads, so the name field does not keep the soft keyboard up behind
                            // it.
                            view.clearFocus()
                            adManager.loadInterstitial(activity, TemplateSaveHandler(this@AddTemplateFragment) as (Boolean) -> Unit)
                        }
                    }
                    is AddTemplateViewModel.UiEvent.ItemAddedEvent -> {
                        // The added item id is stored in the shared AddViewModel before
                        // navigating, so the add screen can read it once it is shown again.
                        SetNewAddedFoodTypeContinuation(addViewModel, event.addedItemId).invoke()
                        ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(this@AddTemplateFragment),
                            ActionOnlyNavDirections(R.id.action_add_template_fragment_to_add_fragment)
                        )
                    }

                    AddTemplateViewModel.UiEvent.HideAdEvent -> {
                        showGuide(this@AddTemplateFragment, binding.icon, R.string.change_icon, R.string.change_icon_guide_message)
                    }
                }
            }
        }

        // 아이콘 데이터
        ContextCompatHelper.getLiveData(this, "result")?.observe(viewLifecycleOwner) { icon ->
            viewModel.onIconSelected(icon as String)
        }

        // 이름 입력란 포커스 후 키보드 활성화
        with(requireActivity()) {
            // Focus is requested before showSoftInput because the input method only opens for the
            // focused view; the flag value 1 is InputMethodManager.SHOW_IMPLICIT.
            with(binding.name) {
                requestFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    binding.name, 1
                )
            }
        }

        //광고 표시
        AdManager.loadBanner(adManager, activity, binding.bannerContainer)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
