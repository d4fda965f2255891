/*
 * Binds the add-template screen's views to an AddTemplateViewModel, keeping a loading overlay, a
 * save button, a name field, a counter and two icon images in step with the view model's flows and
 * LiveData. Each observed source and the view model itself own one bit of dirtyFlags. Change
 * callbacks and setTemplateViewModel set bits and request a rebind; executeBindings later reads
 * and clears the bits under the same lock and updates only the views whose masks match. The name
 * field is two-way, since nameCallback writes edits back into the selected-icon state flow that
 * executeBindings reads from. The save button launches the view model's save routine in its
 * coroutine scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ui.addtemplate.SaveTemplateContinuationKt;
import adapters.BindingAdapters;
import listeners.ClickListener;
import app.model.IconItem;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.shared.model.Icon;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

public final class AddTemplateFragmentBinding extends AbstractAddTemplateBinding implements ClickListener.ClickCallback {
    /**
     * Maps layout view ids to slots 7 to 11 of the 12-slot array filled by mapBindings; the static
     * block fills it before any instance is built, and slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray viewIds;
    /**
     * Loading overlay taken from slot 6; it is VISIBLE while the view model's loading flag is true
     * and GONE otherwise.
     */
    public final FrameLayout contentFrame;
    /**
     * Taken from slot 4 and given the view model's counter, which is refreshed only when the view
     * model is replaced or all bindings are invalidated, because the counter has no change
     * registration.
     */
    public final AppCompatTextView countText;
    /**
     * Single listener with source id 1, attached to the save button in the first binding pass; its
     * clicks come back through onClick.
     */
    public final ClickListener clickListener;
    /**
     * Inverse listener attached to the name field by executeBindings; it copies typed text back
     * into the view model.
     */
    public InverseBindingListener nameCallback;
    /**
     * Pending-work bits, guarded by synchronized(this): 0x1 loading, 0x2 save-enabled, 0x4 icon,
     * 0x8 selected icon, 0x10 selected type, 0x20 view model, 0x40 full rebind.
     */
    public long dirtyFlags;

    public AddTemplateFragmentBinding(DataBindingComponent component, View view) {
        // Maps the root's views into 12 slots once, using viewIds for the slots found by id, and
        // hands the array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private AddTemplateFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass gets its views by fixed slot (9, 3, 2, 5, 1, 10, 8, 7); these numbers
        // must agree with viewIds and the layout, or the casts here fail.
        super(component, view,
                (FrameLayout) bindings[9],
                (AppCompatImageView) bindings[3],
                (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[5],
                (Button) bindings[1],
                (ShadowScrollView) bindings[10],
                (ImageView) bindings[8],
                (Toolbar) bindings[7]);
        LinearLayout container = (LinearLayout) bindings[11];

        // Reads the name field's text and, when a view model and its selected-icon flow exist,
        // stores the text there; with either missing the edit is dropped. Because executeBindings
        // sets the field from that same flow under bit 0x8, the two stay in sync.
        nameCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String string;
                AddTemplateViewModel viewModel;
                string = TextViewBindingAdapter.getTextString(name);
                viewModel = AddTemplateFragmentBinding.this.viewModel;
                if ((viewModel == null ? null : 1) != null) {
                    MutableStateFlow selectedIcon = viewModel.getSelectedIconState();
                    if ((selectedIcon == null ? null : 1) != null) {
                        selectedIcon.setValue(string);
                    }
                }
            }
        };
        // The all-ones start value is overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.countText = (AppCompatTextView) bindings[4];
        this.countText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[6];
        this.contentFrame.setTag(null);
        this.name.setTag(null);
        this.categoryIconView.setTag(null);
        this.saveButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        this.setRootTag(view);
        this.clickListener = new ClickListener(this, 1);
        // Schedules the first full pass; it comes last so every field above is assigned before
        // executeBindings can run.
        invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 7);
        viewIds.put(R.id.shadow, 8);
        viewIds.put(R.id.banner_container, 9);
        viewIds.put(com.facebook.stetho.R.id.scrollView, 10);
        viewIds.put(R.id.container, 11);
    }

    /**
     * Copies and clears the flags under the lock first, so a change arriving while views are
     * updated sets a fresh bit for the next pass instead of being lost. Values are computed first,
     * then views are set, each guarded by a mask that includes 0x40, so a full rebind touches
     * every view.
     */
    @Override
    public final void executeBindings() {
        boolean boolValue;
        AddTemplateViewModel viewModel;
        int selectedTypeIcon;
        Icon icon;
        IconItem selectedTypeValue;
        StateFlow isSaveEnabled;
        MutableStateFlow isLoading;
        MutableStateFlow selectedIconState;
        StateFlow selectedTypeState;
        int counter;
        int categoryIcon;
        String selectedIconValue;
        int loadingVisibility;
        LiveData<Icon> liveData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Defaults used when the view model or a source is null: counter and image ids 0, text
        // null, flags false.
        viewModel = this.viewModel;
        counter = 0;
        selectedTypeIcon = 0;
        categoryIcon = 0;
        boolValue = false;
        selectedIconValue = null;
        loadingVisibility = 0;
        selectedTypeValue = null;
        icon = null;

        // Mask 0x61 covers view model, full rebind or loading change, and the 0x7f test is implied
        // by it. A null view model or flow unboxes to false, so for example a missing view model
        // gives GONE.
        if ((0x7fL & dirtyFlags) != 0L && (0x61L & dirtyFlags) != 0L) {
            isLoading = viewModel != null ? viewModel.isLoading() : null;
            // Re-registers slot 0 on the current view model's flow, so a replaced view model's
            // flow stops driving this binding.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoading);
            Boolean safe = isLoading != null ? (Boolean) isLoading.getValue() : null;
            boolValue = ViewDataBinding.safeUnbox(safe);
            if ((0x61L & dirtyFlags) != 0L) {
                dirtyFlags |= boolValue ? 0x100L : 0x80L;
            }
            loadingVisibility = boolValue ? View.VISIBLE : View.GONE;
        }

        if ((0x60L & dirtyFlags) != 0L) {
            // Read only on a view model change or full rebind, since the counter is not registered
            // for callbacks.
            if (viewModel != null) counter = viewModel.getCounter();
        }

        // Runs after the loading block and overwrites boolValue; the loading result is already
        // stored in loadingVisibility, and the save button reads boolValue only under 0x62, which
        // always runs this block.
        if ((0x62L & dirtyFlags) != 0L) {
            isSaveEnabled = viewModel != null ? viewModel.isSaveButtonEnable() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isSaveEnabled);
            Boolean enableValue = isSaveEnabled != null ? (Boolean) isSaveEnabled.getValue() : null;
            boolValue = ViewDataBinding.safeUnbox(enableValue);
        }

        if ((0x64L & dirtyFlags) != 0L) {
            liveData = viewModel != null ? viewModel.getIcon() : null;
            // Slot 2 observes the icon LiveData; a null LiveData or value leaves resource id 0.
            updateLiveDataRegistration(2, liveData);
            if (liveData != null) icon = liveData.getValue();
            if (icon != null) selectedTypeIcon = icon.getResId();
        }

        if ((0x68L & dirtyFlags) != 0L) {
            selectedIconState = viewModel != null ? viewModel.getSelectedIconState() : null;
            // Slot 3 observes the selected-icon flow that also receives edits from nameCallback.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedIconState);
            if (selectedIconState != null) selectedIconValue = (String) selectedIconState.getValue();
        }

        if ((0x70L & dirtyFlags) != 0L) {
            // Slot 4 observes the selected type; a null flow or value leaves categoryIcon at 0.
            selectedTypeState = viewModel != null ? viewModel.getSelectedTypeState() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, selectedTypeState);
            if (selectedTypeState != null) selectedTypeValue = (IconItem) selectedTypeState.getValue();
            if (selectedTypeValue != null) categoryIcon = selectedTypeValue.imageRes;
        }

        if ((0x64L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(this.icon, selectedTypeIcon);
        }

        if ((0x60L & dirtyFlags) != 0L) {
            this.countText.setText(counter);
        }

        if ((0x61L & dirtyFlags) != 0L) {
            this.contentFrame.setVisibility(loadingVisibility);
        }

        if ((0x68L & dirtyFlags) != 0L) {
            // The library setter skips text equal to what is shown, so writing back text that came
            // from the field does not disturb typing.
            TextViewBindingAdapter.setText(this.name, selectedIconValue);
        }

        if ((0x40L & dirtyFlags) != 0L) {
            // Wired only on 0x40, the first pass or after invalidateAll, because neither the
            // watcher nor the listener depends on the view model.
            TextViewBindingAdapter.setTextWatcher(this.name, null, null, null, this.nameCallback);
            this.saveButton.setOnClickListener(this.clickListener);
        }

        if ((0x70L & dirtyFlags) != 0L) {
            BindingAdapters.setImageRes(this.categoryIconView, categoryIcon);
        }

        if ((0x62L & dirtyFlags) != 0L) {
            this.saveButton.setEnabled(boolValue);
        }
    }

    /**
     * Routes a change by observed slot: 0 loading, 1 save-enabled, 2 icon LiveData, 3 selected
     * icon, 4 selected type; any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int index, Object state, int flag) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            return false;
                        }
                        return onFieldChangeSelectedTypeState((StateFlow) state, flag);
                    }
                    return onFieldChangeSelectedIconState((MutableStateFlow) state, flag);
                }
                return onFieldChangeIcon((LiveData) state, flag);
            }
            return onFieldChangeIsSaveEnabled((StateFlow) state, flag);
        }
        return onFieldChangeIsLoading((StateFlow) state, flag);
    }

    /**
     * Only field id 0, a change of the whole value, sets bit 0x1 and returns true so a rebind
     * follows; other ids are ignored. The four handlers below apply the same rule with bits 0x2,
     * 0x4, 0x8 and 0x10.
     */
    private boolean onFieldChangeIsLoading(StateFlow state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeIsSaveEnabled(StateFlow state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeIcon(LiveData state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSelectedIconState(MutableStateFlow state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeSelectedTypeState(StateFlow state, int flag) {
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 4 is the only one accepted; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int index, Object variable) {
        if (index == 4) {
            setTemplateViewModel((AddTemplateViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, sets bit 0x20 so every block that reads it reruns, notifies listeners
     * of variable 4, then schedules a rebind.
     */
    @Override
    public final void setTemplateViewModel(AddTemplateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * sourceId is not read because the save button holds the only listener. With a view model,
     * clickSaveButton runs in its viewModelScope with default start, so it is cancelled when that
     * view model is cleared; with none the click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        AddTemplateViewModel viewModel = this.viewModel;
        if ((viewModel == null ? null : 1) != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveTemplateContinuationKt.clickSaveButton(viewModel, continuation));
        }
    }

    /**
     * Replaces all bits with 0x40 rather than OR-ing, since every update mask includes 0x40; for
     * example pending 0x3 becomes 0x40, which still reruns the loading and save blocks.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
