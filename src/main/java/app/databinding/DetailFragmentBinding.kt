/*
 * Binds the detail screen's views to a DetailViewModel's state flows and routes clicks and text
 * edits back to that view model. Each observed flow is registered under a small local id. When a
 * flow emits, onFieldChange sets a matching bit in mDirtyFlags. The next call to executeBindings
 * takes and clears those bits under a lock, reads only the flows whose bits are set, and pushes
 * the derived text, images, visibility and enabled states into the views. Two text watchers write
 * edits back into the view model's mutable flows, and five ClickListener instances send clicks to
 * onClick by id.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.shared.model.Category
import com.mivivia.cosmetics.shared.model.Icon
import com.mivivia.cosmetics.shared.model.State
import com.mivivia.cosmetics.ui.detail.DetailViewModel
import com.mivivia.cosmetics.ui.widget.ShadowScrollView
import app.detail.coroutines.DetailUiState
import app.detail.coroutines.ResetExpiredDateCoroutine
import app.detail.coroutines.ResetOpenDateCoroutine
import app.detail.coroutines.SaveCoroutine
import app.model.IconItem
import androidx.lifecycle.viewModelScope
import app.format.FormatUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.AppBarDragCallback
import adapters.BindingAdapters
import listeners.ClickListener

/**
 * Hands fixed slots of the array filled by mapBindings to the base class, in its parameter order.
 * Each index must match the slot its view was given, or construction fails with a
 * ClassCastException. Slots 26 to 33 come from sViewsWithIds, so their order there must match
 * these indices.
 */
class DetailFragmentBinding private constructor(
  bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : DetailBindingBase(bindingComponent, root,
    bindings[2] as AppBarLayout,
    bindings[26] as FrameLayout,
    bindings[8] as AppCompatTextView,
    bindings[31] as FrameLayout,
    bindings[28] as LinearLayout,
    bindings[21] as AppCompatButton,
    bindings[7] as AppCompatImageView,
    bindings[23] as AppCompatEditText,
    bindings[11] as Button,
    bindings[6] as AppCompatEditText,
    bindings[16] as AppCompatImageView,
    bindings[13] as Button,
    bindings[18] as AppCompatButton,
    bindings[1] as Button,
    bindings[5] as ShadowScrollView,
    bindings[24] as ImageView,
    bindings[25] as ImageView,
    bindings[29] as FrameLayout,
    bindings[9] as Spinner,
    bindings[27] as MaterialToolbar,
    bindings[3] as CollapsingToolbarLayout, bindings[33] as View
), ClickListener.ClickCallback {
    /**
     * Inverse listener for nameEdit, called through the watcher attached in executeBindings after
     * each edit. The text is written to searchTextState. That emission sets bit 0x20, so the next
     * pass writes the same string back into nameEdit.
     */
    val nameWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // push the edited text back into the view model
            val inverseValue = TextViewBindingAdapter.getTextString(nameEdit)
            // With no view model set, nothing is stored and the edit exists only in the view.
            val x = viewModel
            if (x != null) {
                val textState = x.searchTextState
                if (null != textState) {
                    textState.value = inverseValue
                }
            }
        }
    }
    /**
     * Same pattern as nameWatcher, but for amountEdit and editTextState. A write here sets bit 0x2
     * on emission, so the following pass reapplies the value to amountEdit.
     */
    val amountWatcher: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // push the edited text back into the view model
            val inverseValue = TextViewBindingAdapter.getTextString(amountEdit)
            val x = viewModel
            if (x != null) {
                val textState = x.editTextState
                if (null != textState) {
                    textState.value = inverseValue
                }
            }
        }
    }
    // dirty flag
    var mDirtyFlags: Long = -1L
    /**
     * These views have no field in the base class. They are taken from their slots in init and
     * never reassigned; only their properties change in later passes.
     */
    val countLayout: ConstraintLayout
    val countText: TextView
    val photoView: ImageView
    val actionLayout: LinearLayout
    val emptyLayout: ConstraintLayout
    val emptyText: TextView
    val usedLayout: ConstraintLayout
    val usedText: TextView
    val iconView: ImageView
    // Listeners
    val mCallback5: ClickListener
    val mCallback6: ClickListener
    val mCallback9: ClickListener
    val mCallback7: ClickListener
    val mCallback8: ClickListener

    /**
     * Clears each bound view's tag, since mapBindings found the views through their tags, then
     * attaches this binding to the root with setRootTag. invalidateAll has to come after the
     * callbacks are created, because the first pass with bit 0x80 attaches them to the views.
     */
    init {
        appBarLayout.setTag(null)
        categoryText.setTag(null)
        endDateButton.setTag(null)
        iconImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        countLayout = bindings[10] as ConstraintLayout
        countLayout.setTag(null)
        countText = bindings[12] as TextView
        countText.setTag(null)
        photoView = bindings[14] as ImageView
        photoView.setTag(null)
        actionLayout = bindings[15] as LinearLayout
        actionLayout.setTag(null)
        emptyLayout = bindings[17] as ConstraintLayout
        emptyLayout.setTag(null)
        emptyText = bindings[19] as TextView
        emptyText.setTag(null)
        usedLayout = bindings[20] as ConstraintLayout
        usedLayout.setTag(null)
        usedText = bindings[22] as TextView
        usedText.setTag(null)
        iconView = bindings[4] as ImageView
        iconView.setTag(null)
        nameEdit.setTag(null)
        plusButton.setTag(null)
        amountEdit.setTag(null)
        periodImage.setTag(null)
        minusButton.setTag(null)
        openDateButton.setTag(null)
        saveButton.setTag(null)
        scrollView.setTag(null)
        photoPlaceholder.setTag(null)
        imageOverlay.setTag(null)
        spinner.setTag(null)
        collapsingToolbar.setTag(null)
        setRootTag(root)
        mCallback5 = ClickListener(this, 1)
        mCallback6 = ClickListener(this, 2)
        mCallback9 = ClickListener(this, 5)
        mCallback7 = ClickListener(this, 3)
        mCallback8 = ClickListener(this, 4)
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // binding pass.
        invalidateAll()
    }

    /**
     * True while any dirty bit is still set. That means a flow emission, a new view model or an
     * invalidation has not yet been applied by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }
    /**
     * Assigns exactly 0x80 instead of or-ing it in. Every mask in executeBindings includes 0x80,
     * so the next pass rereads all six flows and also reattaches the listeners and watchers.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 128L
        }
        requestRebind()
    }
    /**
     * Receives flow emissions. localFieldId is the id given to updateStateFlowRegistration: 0
     * saveEnabledFlow, 1 editTextState, 2 productFlow, 3 uiStateFlow, 4 loadingFlow, 5
     * searchTextState. Returning true asks for a rebind; an unknown id returns false and leaves
     * the flags unchanged.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSaveEnabledFlow(`object` as StateFlow<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelEditTextState(`object` as MutableStateFlow<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelProductFlow(`object` as StateFlow<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelUiStateFlow(`object` as StateFlow<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelLoadingFlow(`object` as StateFlow<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelSearchTextState(`object` as MutableStateFlow<*>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each of the six handlers sets one bit, in onFieldChange order: 0x1, 0x2, 0x4, 0x8, 0x10,
     * 0x20. They act only for fieldId 0, the whole-value change; any other fieldId returns false.
     * Or-ing keeps bits from earlier changes that are not yet bound.
     */
    private fun onChangeViewModelSaveEnabledFlow(viewModelSaveEnabledFlow: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelEditTextState(viewModelEditTextState: MutableStateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelProductFlow(viewModelProductFlow: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelUiStateFlow(viewModelUiStateFlow: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelLoadingFlow(viewModelLoadingFlow: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelSearchTextState(viewModelSearchTextState: MutableStateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while views are being
     * updated sets a fresh bit and triggers another pass. Each block's mask is its own bit plus
     * 0x40 (new view model) and 0x80 (full invalidation). For example, 0xc8 is 0x80 | 0x40 | 0x8
     * for uiStateFlow. The view writes further down use the same masks as the reads.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once, so every block in this pass sees the same view model.
        val viewModel = this.viewModel
        var viewModelProductFlowNot: Boolean = false
        var viewModelUiStateQuantityGtEdit0: Boolean = false
        var viewModelUiStateIconIconRes: Int = 0
        var viewModelSearchText: String? = null
        var viewModelLoadingSaveLabel: String? = null
        var viewModelUiStateToolbarTitle: String? = null
        var viewModelEditText: String? = null
        var viewModelUiStateOpenDateDdMmYyyy: String? = null
        var viewModelUiStateStateOrdinal: Int = 0
        var viewModelLoadingInt0ViewGONEViewVISIBLE = 0
        var viewModelSaveEnabled: Boolean = false
        var viewModelUiStateColor: String? = null
        var viewModelUiStateImageUrl: String? = null
        var viewModelUiStateImageUrlEmptyViewVISIBLEViewGONE: Int = 0
        var viewModelUiStateImageUrlNotEmpty: Boolean = false
        var viewModelUiStateStateIsIngViewVISIBLEViewGONE: Int = 0
        var roomDetailViewModelUiStateImageUrlEmptyViewGONEViewVISIBLE: Int = 0
        var appCompatTextViewAndroidStringPdCountViewModelUiStateQuantity: String? = null
        var viewModelUiStateStateIsUsedViewGONEViewVISIBLE: Int = 0
        var viewModelUiStateCategoryNameRes: Int = 0
        var viewModelUiStateEndDateDdMmYyyy: String? = null
        var viewModelUiStateQuantityString: String? = null
        var viewModelUiStateQuantityEq0ViewGONEViewVISIBLE: Int = 0
        var roomDetailViewModelUiStateQuantityLt999: Boolean = false
        var categoryIconPeriodImageRes: Int = 0
        // 0xff covers all eight bits in use; if none is set, no flow is read.
        if ((dirtyFlags and 0xffL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                    // read viewModel.saveEnabledFlow
                    val viewModelSaveEnabledFlow = viewModel?.saveEnabledFlow
                    // Registering under id 0 makes later emissions arrive in onFieldChange with
                    // localFieldId 0. With no view model the flow is null, safeUnbox yields false,
                    // and the save button ends up disabled.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSaveEnabledFlow)
                    viewModelSaveEnabled = ViewDataBinding.safeUnbox(viewModelSaveEnabledFlow?.value as Boolean?)
                }
            if ((dirtyFlags and 0xc2L) != 0L) {
                        // read viewModel.editTextState
                        val viewModelEditTextState = viewModel?.editTextState
                        // Registered as id 1. A missing view model or value leaves
                        // viewModelEditText null, and that null is what reaches amountEdit.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditTextState)
                        viewModelEditText = viewModelEditTextState?.value as String?
                    }
            if ((dirtyFlags and 0xc4L) != 0L) {
                        // read viewModel.productFlow
                        val viewModelProductFlow = viewModel?.productFlow
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelProductFlow)
                        // A null or false value unboxes to false and is inverted to true, so the
                        // app bar is expanded and draggable. Only an explicit true gives false,
                        // which collapses it and refuses drags.
                        viewModelProductFlowNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelProductFlow?.value as Boolean?))
                    }
            if ((dirtyFlags and 0xc8L) != 0L) {
                        // read viewModel.uiStateFlow
                        val viewModelUiStateFlow = viewModel?.uiStateFlow
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelUiStateFlow)
                        // With a null state, every field below keeps its default: quantity 0, both
                        // dates 0, and no icon, category, state, period, URL, color or title.
                        val viewModelUiState = viewModelUiStateFlow?.value as DetailUiState?
                        var viewModelUiStateQuantity: Int = 0
                        var viewModelUiStateIcon: Icon? = null
                        var viewModelUiStateCategory: Category? = null
                        var viewModelUiStateState: State? = null
                        var viewModelUiStateOpenDate: Long = 0L
                        var viewModelUiStateEndDate: Long = 0L
                        var viewModelUiStatePeriod: IconItem? = null
                        if (viewModelUiState != null) {
                            viewModelUiStateQuantity = viewModelUiState.quantity
                            viewModelUiStateImageUrl = viewModelUiState.imageUrl
                            viewModelUiStateEndDate = viewModelUiState.endDate
                            viewModelUiStateToolbarTitle = viewModelUiState.toolbarTitle
                            viewModelUiStateOpenDate = viewModelUiState.openDate
                            viewModelUiStatePeriod = viewModelUiState.period
                            viewModelUiStateIcon = viewModelUiState.icon
                            viewModelUiStateCategory = viewModelUiState.category
                            viewModelUiStateColor = viewModelUiState.color
                            viewModelUiStateState = viewModelUiState.state
                        }

                        val context = root.context
                        // Formats the quantity through the pd_count resource; the result becomes
                        // countText's content description below.
                        appCompatTextViewAndroidStringPdCountViewModelUiStateQuantity = context.getString(R.string.pd_count, viewModelUiStateQuantity)
                        // Traced with quantity 1: this is false (plusButton disabled), 999 > 1 is
                        // true (minusButton enabled), and countLayout stays visible. With quantity
                        // 0, countLayout is GONE. With 999, minusButton is disabled.
                        viewModelUiStateQuantityGtEdit0 = viewModelUiStateQuantity > 1
                        val viewModelUiStateQuantityEq0 = viewModelUiStateQuantity == 0
                        roomDetailViewModelUiStateQuantityLt999 = 999 > viewModelUiStateQuantity
                        viewModelUiStateQuantityString = viewModelUiStateQuantity.toString()
                        // Null and empty URLs are treated alike. With a null URL the placeholder
                        // shows (0), iconView and imageOverlay are GONE (8), and the scroll view's
                        // nested scrolling is turned off.
                        val viewModelUiStateImageUrlEmpty = viewModelUiStateImageUrl.isNullOrEmpty()
                        // A missing state still passes dates of 0 through formatDate.
                        viewModelUiStateEndDateDdMmYyyy = FormatUtils.formatDate(viewModelUiStateEndDate)
                        viewModelUiStateOpenDateDdMmYyyy = FormatUtils.formatDate(viewModelUiStateOpenDate)
                        // A null state matches neither check, so emptyLayout and emptyText hide
                        // while usedLayout and usedText show.
                        val viewModelUiStateStateIsUsed = viewModelUiStateState == State.USED
                        val viewModelUiStateStateIsIng = viewModelUiStateState == State.ING
                        // the extra dirty bits record which side of each condition was taken
                        if ((dirtyFlags and 0xc8L) != 0L) {
                            // The bits above 0xff set in these four checks live only in the local
                            // copy and are never stored back into mDirtyFlags.
                            if (viewModelUiStateQuantityEq0) {
                                    dirtyFlags = dirtyFlags or 8192L
                            } else {
                                    dirtyFlags = dirtyFlags or 4096L
                            }
                        }
                        if ((dirtyFlags and 0xc8L) != 0L) {
                            if (viewModelUiStateImageUrlEmpty) {
                                    dirtyFlags = dirtyFlags or 2048L or 131072L
                            } else {
                                    dirtyFlags = dirtyFlags or 1024L or 65536L
                            }
                        }
                        if ((dirtyFlags and 0xc8L) != 0L) {
                            if (viewModelUiStateStateIsUsed) {
                                    dirtyFlags = dirtyFlags or 2097152L
                            } else {
                                    dirtyFlags = dirtyFlags or 1048576L
                            }
                        }
                        if ((dirtyFlags and 0xc8L) != 0L) {
                            if (viewModelUiStateStateIsIng) {
                                    dirtyFlags = dirtyFlags or 524288L
                            } else {
                                    dirtyFlags = dirtyFlags or 262144L
                            }
                        }
                        // Each resource id falls back to 0 when its object is missing. A 0 still
                        // reaches setImageRes for the two images, but is skipped for the category
                        // text below.
                        categoryIconPeriodImageRes = viewModelUiStatePeriod?.imageRes ?: 0
                        viewModelUiStateIconIconRes = viewModelUiStateIcon?.resId ?: 0
                        viewModelUiStateCategoryNameRes = viewModelUiStateCategory?.nameResId ?: 0
                        // A null state selects spinner position 0. Otherwise the position equals
                        // the enum ordinal, so the spinner entries are expected in State's
                        // declaration order.
                        viewModelUiStateStateOrdinal = viewModelUiStateState?.ordinal ?: 0
                        viewModelUiStateImageUrlNotEmpty = !viewModelUiStateImageUrlEmpty
                        // 8 and 0 are the View.GONE and View.VISIBLE constants. Each flag below
                        // picks one of the two.
                        roomDetailViewModelUiStateImageUrlEmptyViewGONEViewVISIBLE = if (viewModelUiStateImageUrlEmpty) 8 else 0
                        viewModelUiStateStateIsIngViewVISIBLEViewGONE = if (viewModelUiStateStateIsIng) 0 else 8
                        viewModelUiStateStateIsUsedViewGONEViewVISIBLE = if (viewModelUiStateStateIsUsed) 8 else 0
                        viewModelUiStateImageUrlEmptyViewVISIBLEViewGONE = if (viewModelUiStateImageUrlEmpty) 0 else 8
                        viewModelUiStateQuantityEq0ViewGONEViewVISIBLE = if (viewModelUiStateQuantityEq0) 8 else 0
                    }
            if ((dirtyFlags and 0xd0L) != 0L) {
                        // read viewModel.loadingFlow
                        val viewModelLoadingFlow = viewModel?.loadingFlow
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelLoadingFlow)
                        // A null loading value unboxes to false.
                        val viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingFlow?.value as Boolean?)
                        if ((dirtyFlags and 0xd0L) != 0L) {
                            if (viewModelLoading) {
                                    dirtyFlags = dirtyFlags or 512L or 32768L
                            } else {
                                    dirtyFlags = dirtyFlags or 256L or 16384L
                            }
                        }

                        // While loading, the button reads R.string.save; otherwise it reads
                        // R.string.add.
                        if (viewModelLoading) {
                            viewModelLoadingSaveLabel = saveButton.resources.getString(R.string.save)
                        } else {
                            viewModelLoadingSaveLabel = saveButton.resources.getString(R.string.add)
                        }
                        // Only the loading case changes this value. Otherwise it stays 0, so
                        // actionLayout is visible.
                        if (viewModelLoading) {
                            viewModelLoadingInt0ViewGONEViewVISIBLE = 8
                        }
                    }
            if ((dirtyFlags and 0xe0L) != 0L) {
                        // read viewModel.searchTextState
                        val viewModelSearchTextState = viewModel?.searchTextState
                        // Registered as id 5, so edits echoed from nameWatcher come back through
                        // onFieldChange case 5.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSearchTextState)
                        viewModelSearchText = viewModelSearchTextState?.value as String?
                    }
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            // dragging the app bar is only allowed while it may stay expanded
            val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            if (layoutParams.behavior == null) {
                layoutParams.behavior = AppBarLayout.Behavior()
            }
            (layoutParams.behavior as AppBarLayout.Behavior).setDragCallback(AppBarDragCallback(viewModelProductFlowNot))
            // Uses the same flag: with productFlow true the bar collapses, and the callback built
            // from false governs dragging.
            appBarLayout.setExpanded(viewModelProductFlowNot)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // Only positive resource ids are applied. With 0 the category text keeps whatever a
            // previous pass or the layout put there.
            val categoryNameRes: Int? = viewModelUiStateCategoryNameRes
            if (categoryNameRes != null && categoryNameRes > 0) {
                categoryText.setText(categoryNameRes)
            }
            TextViewBindingAdapter.setText(endDateButton, viewModelUiStateEndDateDdMmYyyy)
            BindingAdapters.setImageRes(iconImage, viewModelUiStateIconIconRes)
            countLayout.setVisibility(viewModelUiStateQuantityEq0ViewGONEViewVISIBLE)
            TextViewBindingAdapter.setText(countText, viewModelUiStateQuantityString)
            BindingAdapters.setColor(photoView, viewModelUiStateColor)
            emptyLayout.setVisibility(viewModelUiStateStateIsIngViewVISIBLEViewGONE)
            emptyText.setVisibility(viewModelUiStateStateIsIngViewVISIBLEViewGONE)
            usedLayout.setVisibility(viewModelUiStateStateIsUsedViewGONEViewVISIBLE)
            usedText.setVisibility(viewModelUiStateStateIsUsedViewGONEViewVISIBLE)
            iconView.setVisibility(roomDetailViewModelUiStateImageUrlEmptyViewGONEViewVISIBLE)
            BindingAdapters.loadImage(iconView, viewModelUiStateImageUrl)
            plusButton.setEnabled(viewModelUiStateQuantityGtEdit0)
            BindingAdapters.setImageRes(periodImage, categoryIconPeriodImageRes)
            minusButton.setEnabled(roomDetailViewModelUiStateQuantityLt999)
            TextViewBindingAdapter.setText(openDateButton, viewModelUiStateOpenDateDdMmYyyy)
            photoPlaceholder.setVisibility(viewModelUiStateImageUrlEmptyViewVISIBLEViewGONE)
            imageOverlay.setVisibility(roomDetailViewModelUiStateImageUrlEmptyViewGONEViewVISIBLE)
            // Ordinals and the 0 fallback are never negative, so the selection is always applied
            // in this block.
            if (viewModelUiStateStateOrdinal >= 0) {
                spinner.setSelection(viewModelUiStateStateOrdinal)
            }
            collapsingToolbar.setTitle(viewModelUiStateToolbarTitle)
            // Checked against the running SDK level: the content description is set from API 4,
            // and nested scrolling from API 21.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                countText.setContentDescription(appCompatTextViewAndroidStringPdCountViewModelUiStateQuantity)
            }
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                scrollView.setNestedScrollingEnabled(viewModelUiStateImageUrlNotEmpty)
            }
        }
        // Both values come from the loading block, so they change together whenever loadingFlow,
        // the view model or a full invalidation is dirty.
        if ((dirtyFlags and 0xd0L) != 0L) {
            actionLayout.setVisibility(viewModelLoadingInt0ViewGONEViewVISIBLE)
            TextViewBindingAdapter.setText(saveButton, viewModelLoadingSaveLabel)
        }
        // Only a full invalidation (0x80) attaches click listeners and the two watchers, so
        // setting a new view model does not reattach them. Each setTextWatcher call passes only
        // the inverse listener, which the adapter calls on each text change.
        if ((dirtyFlags and 0x80L) != 0L) {
            // emptyText carries id 4 (reset open date) and usedText carries id 5 (reset expired
            // date). Both are underlined once here.
            emptyText.setOnClickListener(mCallback8)
            BindingAdapters.underline(emptyText)
            usedText.setOnClickListener(mCallback9)
            BindingAdapters.underline(usedText)
            TextViewBindingAdapter.setTextWatcher(nameEdit, null, null, null, nameWatcher)
            // plusButton carries id 2, minusButton id 3 and saveButton id 1.
            plusButton.setOnClickListener(mCallback6)
            TextViewBindingAdapter.setTextWatcher(amountEdit, null, null, null, amountWatcher)
            minusButton.setOnClickListener(mCallback7)
            saveButton.setOnClickListener(mCallback5)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // Applied only when searchTextState, the view model or a full invalidation is dirty. A
            // null value from a missing view model or flow is passed through unchanged.
            TextViewBindingAdapter.setText(nameEdit, viewModelSearchText)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(amountEdit, viewModelEditText)
        }
        // The enabled state comes only from saveEnabledFlow. Loading changes the label and
        // actionLayout but not this flag.
        if ((dirtyFlags and 0xc1L) != 0L) {
            saveButton.setEnabled(viewModelSaveEnabled)
        }
    }
    // ids match the ClickListener instances created in init
    override fun onClick(category: Int) {
        // Every branch does nothing without a view model. Id 1 (saveButton) launches SaveCoroutine
        // in viewModelScope on the main dispatcher, so it is cancelled when the view model is
        // cleared. Ids 2 and 3 (plusButton and minusButton) call changeQuantity directly with -1
        // and 1. Ids 4 and 5 (emptyText and usedText) launch the reset coroutines in the same
        // scope on its default dispatcher.
        when(category) {
            1 -> {
                val viewModelSave = viewModel
                if (viewModelSave != null) {
                    viewModelSave.viewModelScope.launch(Dispatchers.Main) { SaveCoroutine(viewModelSave).invoke() }
                }
            }
            2 -> {
                val myFavoritesViewModel = viewModel
                if (myFavoritesViewModel != null) {
                    myFavoritesViewModel.changeQuantity(-1)
                }
            }
            3 -> {
                val myFavoritesViewModel = viewModel
                if (myFavoritesViewModel != null) {
                    myFavoritesViewModel.changeQuantity(1)
                }
            }
            4 -> {
                val viewModelResetOpenDate = viewModel
                if (viewModelResetOpenDate != null) {
                    viewModelResetOpenDate.viewModelScope.launch { ResetOpenDateCoroutine(viewModelResetOpenDate).invoke() }
                }
            }
            5 -> {
                val viewModelResetExpiredDate = viewModel
                if (viewModelResetExpiredDate != null) {
                    viewModelResetExpiredDate.viewModelScope.launch { ResetExpiredDateCoroutine(viewModelResetExpiredDate).invoke() }
                }
            }
        }
    }
    /**
     * Stores the view model and marks bit 0x40. The next pass therefore rereads all six flows and
     * re-registers them against the new view model. It then notifies observers of variable id 4
     * and schedules that pass.
     */
    override fun setViewModel(attr: DetailViewModel?) {
        this.mViewModel = attr
        synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }
    /**
     * Accepts only variable id 4, the view model. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableGetId: Int, variableValue: Any?): Boolean  {
        var variableSet = true
        if (4 == variableGetId) {
            setViewModel(variableValue as DetailViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    /**
     * Public constructor. mapBindings walks the root and fills 34 slots: tagged views by their tag
     * number, and the ids in sViewsWithIds by their mapped index.
     */
    constructor (bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds))

    /**
     * Maps layout ids of views found by id rather than by tag to slots 26 to 33. The map is shared
     * by all instances and filled once when the class loads.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
            sViewsWithIds.put(R.id.banner_container, 26)
            sViewsWithIds.put(R.id.toolbar, 27)
            sViewsWithIds.put(R.id.container, 28)
            sViewsWithIds.put(R.id.spinner_layout, 29)
            sViewsWithIds.put(R.id.quantity_layout, 30)
            sViewsWithIds.put(R.id.color, 31)
            sViewsWithIds.put(R.id.progress, 32)
            sViewsWithIds.put(R.id.shadow, 33)
        }
    }
}
