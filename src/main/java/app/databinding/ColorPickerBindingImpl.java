/*
 * Binds the colour picker view model's item flow to the recycler list. The constructor maps four
 * views, two of which (the banner container and the toolbar) are found by resource id through
 * sViewsWithIds, then clears tags and invalidates. setViewModel and flow emissions set dirty bits
 * and request a rebind. executeBindings re-registers the items flow under local id 0 and pushes
 * its current list into the list view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import adapters.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class ColorPickerBindingImpl extends ColorPickerBinding {

    /**
     * Maps layout ids to binding-array slots: the banner container goes to index 2 and the toolbar
     * to index 3, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_container, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * Bits: 0x1 items flow emitted, 0x2 view model set, 0x4 full invalidate; all three feed the
     * one list binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root layout, 1 list, 2 banner container, 3 toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (ShadowRecyclerView) bindings[1]
            , (Toolbar) bindings[3]
            );
        this.list.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false so the caller knows nothing
        // was bound.
        if (4 == variableId) {
            setViewModel((ColorPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ColorPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(StateFlow ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorPickerViewModel viewModel = mViewModel;
        // Mask 0x7 covers every bit, so any pending change refetches the flow. For example, after
        // setViewModel only 0x2 is set, and itemsFlags is 0x2, which is still non-zero.
        long itemsFlags = dirtyFlags & 0x7L;
        List viewModelItemsGet = null;

        if (itemsFlags != 0) {
            StateFlow viewModelItems;
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            } else {
                viewModelItems = null;
            }
            // Registering a null flow when the view model is null removes the previous
            // subscription in slot 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItems);

            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItemsGet = (List) viewModelItems.getValue();
            }
        }
        if (itemsFlags != 0) {
            BindingAdapters.setItems(this.list, viewModelItemsGet);
        }
    }
}
