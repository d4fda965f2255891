/*
 * Keeps the search screen's result list in step with a HomeSearchViewModel: it observes the
 * results flow and an empty flag, passes results to the list through a binding adapter, and hides
 * the list when the flag is true. Flow changes and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits, re-registers both flows in
 * slots 0 and 1 and updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import adapters.BindingAdapters;
import kotlinx.coroutines.flow.StateFlow;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import java.util.List;

public final class HomeSearchBindingImpl extends HomeSearchBinding {
    /**
     * Maps the toolbar and search view ids to slots 2 and 3 of the four-slot array; slots 0 and 1,
     * the root and the list, are not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 results changed, 0x2 empty flag changed, 0x4 view model replaced, 0x8 full rebind;
     * the all-ones start is overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private HomeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ShadowRecyclerView) bindings[1]
            , (SearchView) bindings[3]
        );
            Toolbar toolbar = (Toolbar) bindings[2];
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.recyclerView.setTag(null);
            setRootTag(root);
            invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search, 3);
    }

    /**
     * Copies and clears the bits under the lock, so changes made during the pass set new bits for
     * the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelResults = null;
        HomeSearchViewModel viewModel = this.mViewModel;

        // Starts at 0, which is View.VISIBLE; only a true empty flag changes it to GONE.
        int articlesVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is results, view model or full rebind; a missing view model or flow leaves
            // the list null.
            if ((dirtyFlags & 0xdL) != 0) {
                StateFlow results1 = viewModel != null ? viewModel.getResults() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, results1);
                if (results1 != null) {
                    viewModelResults = (List) results1.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                StateFlow isEmpty = viewModel != null ? viewModel.isEmpty() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, isEmpty);
                // A null view model or flow unboxes to false and keeps the list visible; for
                // example isEmpty emitting true sets bit 0x2, this block runs and the list becomes
                // GONE.
                boolean boolValue = ViewDataBinding.safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                dirtyFlags |= boolValue ? 0x20L : 0x10L;
                if (boolValue) {
                    articlesVisibility = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.recyclerView.setVisibility(articlesVisibility);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // setItems receives null when there is no view model or results flow.
            BindingAdapters.setItems(this.recyclerView, viewModelResults);
        }
    }

    /**
     * Slot 0 is the results flow and slot 1 the empty flag, matching the registrations in
     * executeBindings; other slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChange_viewModelArticles((StateFlow)object, fieldId);
            case 1 :
                return onFieldChange_viewModelIsEmpty((StateFlow)object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit and returns true to ask for a rebind; the empty-flag handler
     * below does the same with 0x2.
     */
    private boolean onFieldChange_viewModelArticles(StateFlow object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onFieldChange_viewModelIsEmpty(StateFlow object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Id 4 is the only variable; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 4) {
            setViewModel((HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4, which is in both update masks, so the new view model's flows are registered and
     * read on the next pass.
     */
    @Override
    public final void setViewModel(HomeSearchViewModel HomeSearchViewModel) {
        this.mViewModel = HomeSearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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

    /**
     * Sets 0x8, part of every mask, replacing other pending bits since a full pass covers them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
