package com.mivivia.cosmetics.ui.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.State
import app.ui2.AdManager
import databinding.DetailFragmentBinding
import app.ui.BindingFragment
import app.detail.coroutines.ClickHandler
import app.detail.coroutines.DetailFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.getNavigationResult

class DetailFragment :
    BindingFragment<DetailFragmentBinding>(R.layout.detail_fragment) {

    internal val viewModel: DetailViewModel by viewModels()
    private val navArgs: DetailFragmentArgs by navArgs()

    @Inject
    lateinit var adManager: AdManager

    /**
     * Gives the coroutine and collector classes of this package access to the binding.
     */
    internal val detailBinding: DetailFragmentBinding
        get() = binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.toolbar.run {
            setNavigationOnClickListener { _ -> findNavController().navigateUp() }
            overflowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_detail_more)
            setNavigationContentDescription(R.string.navigate_up_description)
            setOnMenuItemClickListener(this@DetailFragment::onMenuItemClick)
        }

        binding.icon.run {
            setOnClickListener { onIconClick() }

            if (!isLaidOut || isLayoutRequested) {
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
                        v.removeOnLayoutChangeListener(this)
                        viewModel.loadItem()
                    }
                })
            } else {
                viewModel.loadItem()
            }
        }

        binding.countButton.setOnClickListener { v ->
            (v as TextView).run {
                viewModel.changeCount(count = if (isSelected) 0 else 1)
                setSelected(!isSelected)
            }
        }

        binding.selectButton.setOnClickListener { v ->
            v.run { isSelected = !isSelected }
        }

        binding.tagInput.setOnTouchListener { v, _ ->
            addTag(v)
        }

        binding.scrollView.shadowView = binding.shadow

        binding.spinner.run {
            adapter =
                ArrayAdapter(
                    requireContext(), android.R.layout.simple_spinner_item,
                    State.values().map { getString(it.resId) }).apply {
                    setDropDownViewResource(R.layout.drop_down_item)
                }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.selectState(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        binding.spinnerLayout.run {
            if (!isLaidOut || isLayoutRequested) {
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
                        v.removeOnLayoutChangeListener(this)
                        binding.spinner.dropDownWidth = v.measuredWidth
                        binding.spinner.dropDownHorizontalOffset = -this@DetailFragment.resources
                            .getDimensionPixelOffset(R.dimen.spinner_padding)
                    }
                })
            } else {
                binding.spinner.dropDownWidth = measuredWidth
                binding.spinner.dropDownHorizontalOffset = -this@DetailFragment.resources
                    .getDimensionPixelOffset(R.dimen.spinner_padding)
            }
        }

        binding.actionButton.setOnClickListener(ClickHandler(this, 0))
        binding.starButton.setOnClickListener { v ->
            (v as TextView).run {
                viewModel.changeStar(count = if (isSelected) 0 else 1)
                setSelected(!isSelected)
            }
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.analyticsHelper.logScreen("Detail", this::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.load(navArgs.shouldEdit, navArgs.currentId, resources)

        lifecycleScope.launch {
            lifecycle.whenStarted(OnViewCreatedCoroutine(this@DetailFragment))
        }

        getNavigationResult<String>("result")?.observe(viewLifecycleOwner) { viewModel.setCategory(it) }
        getNavigationResult<String>("color")?.observe(viewLifecycleOwner) { viewModel.setColor(it) }
        getNavigationResult<String>("image")?.observe(viewLifecycleOwner) { viewModel.setImage(it) }
        getNavigationResult<String>("brand")?.observe(viewLifecycleOwner) { viewModel.setBrand(it) }

        adManager.load(activity, binding.bannerContainer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewModel.isSupportNaverShoppingSearch.value) {
                        exitWithConfirm(view, false)
                    } else {
                        hideKeyboardAndNavigateUp()
                    }
                }
            })
    }

    /**
     * Hides the keyboard, then asks whether to save unsaved changes before finishing the activity.
     */
    internal fun exitWithConfirm(view: View?, hasDone: Boolean) {
        view?.let {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager).let { imm ->
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }

        if (!hasDone && viewModel.saveEnabled.value) {
            activity?.let {
                val builder = a9.b_2(it)

                builder.f(R.string.save_confirm_dialog_message)
                builder.h(R.string.save) { _, _ ->
                    viewModel.saveItem(binding.tagInput)
                }
                builder.g(R.string.discard) { _, _ ->
                    activity?.finish()
                }
                builder.e()
            }
        } else {
            activity?.finish()
        }
    }

    internal fun hideKeyboardAndNavigateUp() {
        val activity = requireActivity()
        val view = binding.root

        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            it.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }

        findNavController().navigateUp()
    }
}
