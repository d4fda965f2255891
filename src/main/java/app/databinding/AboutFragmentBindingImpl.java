/*
 * Generated binding logic. Views are found once through mapBindings, and changes are tracked as
 * bits in mDirtyFlags. Setting the view model or a StateFlow emission ORs a bit in and requests a
 * rebind. The flows are watched through ViewDataBindingKtx listeners that executeBindings
 * registers. executeBindings takes and clears the mask under the lock, then re-registers and reads
 * only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.settings.about.AboutViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

import kotlinx.coroutines.flow.StateFlow;

/** Binding of about_fragment: the version text and the update-required notice. */
public final class AboutFragmentBindingImpl extends AboutFragmentBinding {
    /**
     * Maps the layout's view ids to slots 3–6 of the bindings array. Slots 0–2 are the root and
     * the two text views, which are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.shadow, 4);
        sViewsWithIds.put(R.id.banner_container, 5);
        sViewsWithIds.put(com.facebook.stetho.R.id.scrollView, 6);
    }

    public final TextView versionText;
    public final TextView updateText;

    // 0x1: minVersion, 0x2: isUpdateRequired, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots in total: the root, two bound text views and four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (ShadowScrollView) bindings[6]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags were only needed to locate these views and are cleared after use.
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        this.updateText = (TextView) bindings[2];
        this.updateText.setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which every mask below includes. 0xd is 0x8|0x4|0x1 and 0xe is
            // 0x8|0x4|0x2, so a full rebind refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id this binding accepts. Other ids return false, so the caller
        // knows nothing was set.
        if (4 == variableId) {
            setViewModel((AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AboutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model re-registers and redraws both
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the slots registered in executeBindings for minVersion and isUpdateRequired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinVersion((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpdateRequired((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMinVersion(StateFlow viewModelMinVersion, int fieldId) {
        // StateFlowListener always passes field id 0. The bit is set and true is returned, so the
        // base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsUpdateRequired(StateFlow viewModelIsUpdateRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change arriving mid-bind sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutViewModel viewModel = mViewModel;
        String viewModelMinVersionGet = null;
        // Defaults used when the view model or flow is null: no version text and the notice
        // hidden.
        int viewModelIsUpdateRequiredVisibility = View.GONE;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a minVersion emission sets 0x1. Then 0x1 & 0xd is non-zero but 0x1 & 0xe is
            // 0, so only the version text updates and the notice is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow viewModelMinVersion = viewModel != null ? viewModel.getMinVersion() : null;
                // Registers slot 0 against the current view model's flow, so the listener follows
                // a replaced view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMinVersion);
                if (viewModelMinVersion != null) {
                    viewModelMinVersionGet = (String) viewModelMinVersion.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                StateFlow viewModelIsUpdateRequired = viewModel != null ? viewModel.isUpdateRequired() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsUpdateRequired);
                // safeUnbox turns a null value into false, so a missing flow keeps the notice
                // hidden.
                boolean required = safeUnbox(viewModelIsUpdateRequired != null ? (Boolean) viewModelIsUpdateRequired.getValue() : null);
                viewModelIsUpdateRequiredVisibility = required ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModelMinVersionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.updateText.setVisibility(viewModelIsUpdateRequiredVisibility);
        }
    }
}
