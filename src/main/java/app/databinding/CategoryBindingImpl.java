/*
 * Binds a category screen to its view model. Two StateFlows, an emptiness flag and an item list,
 * drive the visibility of a loading animation and a text view and the contents of a recycler view.
 * Setting the view model or a flow emission marks bits in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears those bits under the lock, re-registers and reads only the
 * flows whose mask is hit, and then touches only the views those flows feed.
 * updateStateFlowRegistration routes later emissions back into onFieldChange under local ids 0 and
 * 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivivia.cosmetics.ui.home.category.CategoryViewModel;

import adapters.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class CategoryBindingImpl extends CategoryBinding {

    /**
     * Bits: 0x1 isEmpty flow emitted, 0x2 items flow emitted, 0x4 view model replaced, 0x8 full
     * invalidate.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView mboundView3;

    public CategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.loadingAnimation.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so a full invalidate recomputes both
                // the visibility and the item list.
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, since a new view model means both flows must be fetched
            // again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for isEmpty, 1 for
        // items. Returning true tells the framework a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmpty((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelItems((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(StateFlow ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 marks the isEmpty bit; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(StateFlow ViewModelItems, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryViewModel viewModel = mViewModel;
        List viewModelItemsGet = null;
        int viewModelIsEmptyVisibility = 0;

        // 0xf covers every input bit; when none is set the views keep their values. Example: an
        // emission on the items flow sets only 0x2, so 0xd is clear and the visibility block is
        // skipped, while 0xe is hit and only the list is rebound.
        if ((dirtyFlags & 0xfL) != 0) {
            long isEmptyFlags = dirtyFlags & 0xdL;
            if (isEmptyFlags != 0) {
                StateFlow viewModelIsEmpty;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                // Registering a null flow when there is no view model drops the old subscription
                // in slot 0, so a replaced view model's flow stops triggering rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsEmpty);

                // read viewModel.isEmpty.getValue()
                boolean viewModelIsEmptyGet = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
                if (isEmptyFlags != 0) {
                    dirtyFlags |= viewModelIsEmptyGet ? 0x20L : 0x10L;
                }
                // safeUnbox turns a null view model or null value into false, which hides both
                // loading views; only true leaves the default 0, which is View.VISIBLE.
                if (!viewModelIsEmptyGet) {
                    viewModelIsEmptyVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                StateFlow viewModelItems;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItems = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGet = (List) viewModelItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.loadingAnimation.setVisibility(viewModelIsEmptyVisibility);
            this.mboundView3.setVisibility(viewModelIsEmptyVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model passes a null list to the adapter helper.
            BindingAdapters.setItems(this.recyclerView, viewModelItemsGet);
        }
    }
}
