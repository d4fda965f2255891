/*
 * Binds the hot deal screen to its view model through four StateFlows. A loading flag drives the
 * progress indicator's visibility, an empty flag drives an empty-state text view, a refreshing
 * flag drives the swipe refresh spinner, and an item list fills the recycler view. Flow emissions
 * arrive in onFieldChange and, like setViewModel and invalidateAll, only set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits under the lock. For each
 * flow whose mask is hit, it re-registers the flow in its slot and reads the current value, then
 * applies only the views whose mask was hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.hotdeal.HotDealViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import adapters.BindingAdapters;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class HotDealBindingImpl extends HotDealBinding {

    /**
     * The toolbar and scroll-to-top button are located by id into slots 5 and 6, since the binding
     * tags do not cover them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scroll_to_top, 6);
    }

    public final TextView mboundView4;

    /**
     * Bits: 0x1 loading emitted, 0x2 empty emitted, 0x4 refreshing emitted, 0x8 items emitted,
     * 0x10 view model set, 0x20 full invalidate. Each view's mask is its own flow bit plus 0x30,
     * for example 0x31 for the progress indicator.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public HotDealBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 swipe refresh, 2 recycler view, 3 progress indicator, 4 empty
        // text, 5 toolbar, 6 scroll button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HotDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircularProgressIndicator) bindings[3]
            , (ShadowRecyclerView) bindings[2]
            , (ImageButton) bindings[6]
            , (SwipeRefreshLayout) bindings[1]
            , (Toolbar) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressIndicator.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask (0x31, 0x32, 0x34, 0x38), so invalidateAll re-reads all
                // four flows.
                mDirtyFlags = 0x20L;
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
            setViewModel((HotDealViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(HotDealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, because a new view model brings four new flows that must
            // all be re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateStateFlowRegistration calls in executeBindings: 0 loading, 1
        // empty, 2 refreshing, 3 items. A true return asks the framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyFlow((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshingView((MutableStateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelItemsFlow((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableStateFlow ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts as a change; this handler and the three below differ only in the
        // bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyFlow(StateFlow ViewModelEmptyFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshingView(MutableStateFlow ViewModelIsRefreshingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsFlow(StateFlow ViewModelItemsFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        HotDealViewModel viewModel = mViewModel;
        // Each of these locals is read only under the same mask that assigned it, so the
        // placeholder values in the skip branches never reach a view.
        int viewModelIsLoadingVisibility;
        boolean viewModelIsRefreshingViewGet;
        List viewModelItemsFlowGet;
        int viewModelEmptyFlowVisibility;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: the loading flow emits true, so only 0x1 is set. Mask 0x31 is hit and the
            // indicator becomes VISIBLE, while the empty, refreshing and items blocks are skipped
            // because 0x32, 0x34 and 0x38 miss.
            long isLoadingFlags = dirtyFlags & 0x31L;
            // The empty text defaults to GONE; only a true emptyFlow value below switches it to
            // VISIBLE, so a null view model or a null value hides it.
            viewModelEmptyFlowVisibility = View.GONE;
            if (isLoadingFlags != 0) {
                MutableStateFlow viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // A null flow here unregisters slot 0, so a replaced view model's old flow no
                // longer triggers rebinds.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);

                // read viewModel.isLoading.getValue()
                boolean viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (isLoadingFlags != 0) {
                    dirtyFlags |= viewModelIsLoadingGet ? 0x80L : 0x40L;
                }
                // safeUnbox maps a missing flow or a null value to false, which hides the
                // indicator.
                if (!viewModelIsLoadingGet) {
                    viewModelIsLoadingVisibility = View.GONE;
                } else {
                    viewModelIsLoadingVisibility = View.VISIBLE;
                }
            } else {
                viewModelIsLoadingVisibility = 0;
            }
            long emptyFlowFlags = dirtyFlags & 0x32L;
            if (emptyFlowFlags != 0) {
                StateFlow viewModelEmptyFlow;
                if (viewModel != null) {
                    // read viewModel.emptyFlow
                    viewModelEmptyFlow = viewModel.getEmptyFlow();
                } else {
                    viewModelEmptyFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEmptyFlow);

                // read viewModel.emptyFlow.getValue()
                boolean viewModelEmptyFlowGet = ViewDataBinding.safeUnbox(viewModelEmptyFlow != null ? (Boolean) viewModelEmptyFlow.getValue() : null);
                if (emptyFlowFlags != 0) {
                    dirtyFlags |= viewModelEmptyFlowGet ? 0x200L : 0x100L;
                }
                if (viewModelEmptyFlowGet) {
                    viewModelEmptyFlowVisibility = View.VISIBLE;
                }
            } else {
                viewModelEmptyFlowVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableStateFlow viewModelIsRefreshingView;
                if (viewModel != null) {
                    // read viewModel.isRefreshingView
                    viewModelIsRefreshingView = viewModel.isRefreshingView();
                } else {
                    viewModelIsRefreshingView = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsRefreshingView);

                // read safeUnbox(viewModel.isRefreshingView.getValue())
                viewModelIsRefreshingViewGet = ViewDataBinding.safeUnbox(viewModelIsRefreshingView != null ? (Boolean) viewModelIsRefreshingView.getValue() : null);
            } else {
                viewModelIsRefreshingViewGet = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow viewModelItemsFlow;
                if (viewModel != null) {
                    // read viewModel.itemsFlow
                    viewModelItemsFlow = viewModel.getItemsFlow();
                } else {
                    viewModelItemsFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemsFlow);

                // A null flow leaves the list null, and setItems receives that null.
                if (viewModelItemsFlow != null) {
                    // read viewModel.itemsFlow.getValue()
                    viewModelItemsFlowGet = (List) viewModelItemsFlow.getValue();
                } else {
                    viewModelItemsFlowGet = null;
                }
            } else {
                viewModelItemsFlowGet = null;
            }
        } else {
            viewModelItemsFlowGet = null;
            viewModelIsLoadingVisibility = 0;
            viewModelEmptyFlowVisibility = 0;
            viewModelIsRefreshingViewGet = false;
        }
        // Views are applied in one pass after all reads, each guarded by the mask of the flow that
        // feeds it.
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView4.setVisibility(viewModelEmptyFlowVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressIndicator.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setItems(this.recyclerView, viewModelItemsFlowGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // setRefreshing follows the flow value directly, so the spinner stays on for as long
            // as isRefreshingView holds true.
            this.swipeRefresh.setRefreshing(viewModelIsRefreshingViewGet);
        }
    }
}
