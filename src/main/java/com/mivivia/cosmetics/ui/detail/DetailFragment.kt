/*
 * Shows and edits one cosmetic. onCreateView wires the toolbar, icon, date buttons, state spinner
 * and action button to click handlers and to DetailViewModel. onViewCreated then loads the item
 * named by the navigation arguments, runs a coroutine while started, observes incoming "result",
 * "color", "image" and "brand" values, and loads a banner ad. The screen can close in two ways:
 * hideKeyboardAndNavigateUp pops the navigation stack, while exitWithConfirm finishes the whole
 * activity and first offers to save if saving is enabled. Both are internal, alongside
 * detailBinding, so that collector classes in this package such as ViewEventCoroutine can call
 * them.
 */
package com.mivivia.cosmetics.ui.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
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
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.State
import app.ui2.AdManager
import app.databinding.DetailFragmentBinding
import app.detail.coroutines.InjectableDetailFragment
import app.detail.coroutines.ClickHandler
import app.detail.coroutines.ClickHandler2
import app.detail.coroutines.DialogFinishClickListener
import app.detail.coroutines.EndDateChangeLambda
import app.detail.coroutines.changeColor
import app.detail.coroutines.changeIcon
import app.detail.coroutines.checkIfNeedToShowChangingIconGuide
import app.detail.coroutines.navigateToImagePicker
import app.detail.coroutines.selectState
import app.detail.coroutines.setBrand
import app.ui.actions.ActionClickListener
import app.ui.list.ClickHandler as ListClickHandler
import app.ui.list.TypedClickListener
import app.ui.main.DialogClickListener
import app.ui.main.FragmentClickListener
import app.ui2.DialogsKt
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar
import app.detail.coroutines.DetailFragmentArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.nav.ContextCompatHelper

class DetailFragment :
    InjectableDetailFragment<DetailFragmentBinding>(R.layout.detail_fragment) {

    /**
     * Created through viewModels(), so it is scoped to this fragment and outlives configuration
     * changes. Every collector class holding this fragment reads this same instance.
     */
    val viewModel: DetailViewModel by viewModels()
    /**
     * Read in onViewCreated, where isEdit and cosmeticId are passed straight to load.
     */
    private val navArgs: DetailFragmentArgs by navArgs()

    /**
     * Being lateinit, reading it before injection throws UninitializedPropertyAccessException; the
     * first read here is the banner load in onViewCreated.
     */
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
        // The view returned by the super call is ignored: binding is used right after, and
        // binding.root is what this method returns.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.toolbar.run {
            setNavigationOnClickListener(ClickHandler2(this@DetailFragment, 0))
            overflowIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_detail_more)
            setNavigationContentDescription(R.string.navigate_up_description)
            // Toolbar menu clicks are routed to onMenuItemClick below, which decides whether each
            // item counts as handled.
            setOnMenuItemClickListener(this@DetailFragment::onMenuItemClick)
        }

        binding.iconImage.run {
            setOnClickListener(ActionClickListener(this@DetailFragment, 2))

            // If the icon has no final layout yet, the guide check waits for the first layout
            // pass, and the listener removes itself so the check runs only once; otherwise the
            // check runs at once. It is launched in viewModelScope, so destroying this view does
            // not cancel it.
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
                        viewModel.viewModelScope.launch { viewModel.checkIfNeedToShowChangingIconGuide() }
                    }
                })
            } else {
                viewModel.viewModelScope.launch { viewModel.checkIfNeedToShowChangingIconGuide() }
            }
        }

        binding.openDateButton.setOnClickListener(TypedClickListener(this, 1))

        binding.periodImage.setOnClickListener(ListClickHandler(this, 1))

        binding.scrollView.shadowView = binding.shadow

        // Entries are built in State.values() order, so a selected position equals that State's
        // ordinal; for example, position 0 is the first declared State.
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
                    // selectState receives the raw adapter position, not a State.
                    viewModel.viewModelScope.launch { viewModel.selectState(position) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }

        binding.spinnerLayout.run {
            // Uses the same run-once-after-layout pattern as the icon. The dropdown takes
            // spinnerLayout's measured width and is shifted left by spinner_padding; with a 16px
            // padding the offset is -16.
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
        binding.endDateButton.setOnClickListener {
            // The picker opens at the current date and time from Calendar.getInstance(), and the
            // chosen date goes to EndDateChangeLambda.
            DialogsKt.showDatePicker(activity, Calendar.getInstance(), EndDateChangeLambda(this))
        }

        // Sets the data binding variable so that the layout's expressions read from this view
        // model.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to this screen logs another view.
        viewModel.analyticsHelper.logScreenView("Detail", this::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including when the view is rebuilt after coming back from
        // another destination.
        viewModel.load(navArgs.isEdit, navArgs.cosmeticId, resources)

        // The launch is tied to the view lifecycle and is cancelled when the view is destroyed.
        // whenStarted watches the fragment's lifecycle and suspends the block while it is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            lifecycle.whenStarted(OnViewCreatedCoroutine(this@DetailFragment))
        }

        // Each value is cast to String, so a value of any other type throws ClassCastException.
        // The ?. skips a key whose LiveData is null. Icon, color and brand changes run as suspend
        // calls in viewModelScope, while the image URL is set directly.
        ContextCompatHelper.getLiveData(this, "result")?.observe(viewLifecycleOwner) { viewModel.viewModelScope.launch { viewModel.changeIcon(it as String) } }
        ContextCompatHelper.getLiveData(this, "color")?.observe(viewLifecycleOwner) { viewModel.viewModelScope.launch { viewModel.changeColor(it as String) } }
        ContextCompatHelper.getLiveData(this, "image")?.observe(viewLifecycleOwner) { viewModel.changeImageUrl(it as String) }
        ContextCompatHelper.getLiveData(this, "brand")?.observe(viewLifecycleOwner) { viewModel.viewModelScope.launch { viewModel.setBrand(it as String) } }

        AdManager.loadBanner(adManager, activity, binding.bannerContainer)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The callback is registered with this fragment as lifecycle owner, so the dispatcher
        // calls it only while the fragment is started and removes it on destroy. Being enabled, it
        // takes back presses ahead of the activity's default handling.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // While loadingFlow is true, back goes through exitWithConfirm and may finish
                    // the whole activity; otherwise it only pops this screen.
                    if (viewModel.loadingFlow.value) {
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
        // With a null view, the keyboard hiding and focus clearing are skipped, and only the
        // save-or-finish step below runs.
        view?.let {
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as
                    InputMethodManager).let { imm ->
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }

        // The prompt appears only when hasDone is false and saving is enabled; Saved and Deleted
        // events pass true and finish at once. If activity is null, neither the dialog nor finish
        // happens.
        if (!hasDone && viewModel.saveEnabledFlow.value) {
            activity?.let {
                val builder = MaterialAlertDialogBuilder(it)

                builder.setMessage(R.string.save_confirm_dialog_message)
                builder.setPositiveButton(R.string.save, FragmentClickListener(this, 1))
                builder.setNegativeButton(R.string.discard, DialogFinishClickListener(this))
                builder.show()
            }
        } else {
            activity?.finish()
        }
    }

    internal fun hideKeyboardAndNavigateUp() {
        // Throws IllegalStateException if the fragment is no longer attached.
        val activity = requireActivity()
        val view = binding.root

        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            it.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }

        // Unlike exitWithConfirm, this only pops to the previous destination and keeps the
        // activity alive.
        findNavController().navigateUp()
    }

    /**
     * The toolbar menu: add or search an image, remove the image, delete the cosmetic.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true for the four handled ids and false for any other, so the toolbar treats
        // those items as unhandled.
        when (item.itemId) {
            // navigateToImagePicker suspends in the fragment's lifecycleScope, so destroying the
            // fragment cancels it.
            R.id.action_add_image, R.id.action_search_image -> lifecycleScope.launch { navigateToImagePicker() }
            R.id.action_remove_image -> viewModel.changeImageUrl("")
            // Deleting needs confirmation. The cancel button has a null listener and only
            // dismisses the dialog.
            R.id.action_delete -> activity?.let {
                MaterialAlertDialogBuilder(it)
                    .setMessage(R.string.delete_cosmetic_dialog_message)
                    .setPositiveButton(R.string.delete, DialogClickListener(this, 1))
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }
            else -> return false
        }
        return true
    }

    companion object {
        const val NO_INDEX = 0
    }
}
