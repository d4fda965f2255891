/*
 * Data binding for an image search screen driven by an ImagePickerViewModel. Each bound view
 * follows one of four StateFlows on the view model: loading, has-no-results, has-results and the
 * result list. setViewModel marks bit 0x10. Each flow that emits calls onFieldChange, which sets
 * that flow's own dirty bit. executeBindings then reads and re-registers only the flows whose
 * masks are dirty and updates only the views fed by them. For example, a has-no-results emission
 * sets only 0x2, so only the no-results container's visibility is recomputed and applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import adapters.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.image.ImagePickerViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import java.util.List;

public final class SearchBinding extends ImagePickerFragmentBinding  {

    /**
     * Maps view ids that have no binding expression to mapBindings slots 7, 8 and 9, so those
     * views are found and passed to the superclass by index.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.google_image_search, 9);
    }
    public final LinearLayout mboundView2;

    public SearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the views with expressions take 0 to 6 and the plain id-only views take 7 to
        // 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are taken from fixed slots, so changing the layout's order or ids shifts these
        // indices.
        super(bindingComponent, root
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[9]
            , (ShadowRecyclerView) bindings[1]
            , (ImageView) bindings[5]
            , (CircularProgressIndicator) bindings[6]
            , (SearchView) bindings[8]
            , (TextView) bindings[3]
            );
        this.cancelButton.setTag(null);
        this.imageList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.previewImage.setTag(null);
        this.loadingIndicator.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every update mask below includes it, so
                // invalidateAll refreshes every view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model; any other id reports false.
        if (4 == variableId) {
            setViewModel((ImagePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ImagePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all four masks (0x31, 0x32, 0x34, 0x38), so a new view model rereads
            // and re-registers every flow.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the slot numbers given to updateStateFlowRegistration below, so
        // flow N's changes land in case N.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingView((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelHasNoResults((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelHasResults((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelResultsView((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingView(StateFlow ViewModelLoadingView, int fieldId) {
        // Only fieldId 0, the flow's own value, marks the binding dirty; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasNoResults(StateFlow ViewModelHasNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasResults(StateFlow ViewModelHasResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultsView(StateFlow ViewModelResultsView, int fieldId) {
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
            // Snapshot and clear under the lock; bits set by flow emissions during this pass
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        ImagePickerViewModel viewModel = mViewModel;
        int viewModelLoadingViewVisibility;
        int viewModelHasNoResultsVisibility;
        List viewModelResultsViewGet;
        int viewModelHasResultsVisibility;

        // 0x3f is any of the six input bits; if none is set, every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines the loading flow, the view model and the full-rebind bit.
            long loadingViewFlags = dirtyFlags & 0x31L;
            // Default for the three result-dependent views; it stays GONE unless hasResults reads
            // false.
            viewModelHasResultsVisibility = View.GONE;
            if (loadingViewFlags != 0) {
                    StateFlow viewModelLoadingView;
                    if (viewModel != null) {
                        // read ViewModel.loadingView
                        viewModelLoadingView = viewModel.getLoadingView();
                    } else {
                        viewModelLoadingView = null;
                    }
                    // Ties this flow to local field 0 so its emissions come back through
                    // onFieldChange case 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingView);

                    // read safeUnbox(ViewModel.loadingView.getValue())
                    boolean viewModelLoadingViewGet = ViewDataBinding.safeUnbox(
                            viewModelLoadingView != null ? (Boolean) viewModelLoadingView.getValue() : null);
                if(loadingViewFlags != 0) {
                    if(viewModelLoadingViewGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // For example, when loadingView holds true the indicator becomes VISIBLE, and
                    // when it holds false it becomes GONE.
                    viewModelLoadingViewVisibility = viewModelLoadingViewGet ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder only: 0x31 is clear here, and the same mask gates the loading
                // indicator's update, so this value is never applied.
                viewModelLoadingViewVisibility = 0;
            }
            // 0x32 combines the has-no-results flow, the view model and the full-rebind bit.
            long hasNoResultsFlags = dirtyFlags & 0x32L;
            if (hasNoResultsFlags != 0) {
                    StateFlow viewModelHasNoResults;
                    if (viewModel != null) {
                        // read ViewModel.hasNoResults
                        viewModelHasNoResults = viewModel.getHasNoResults();
                    } else {
                        viewModelHasNoResults = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelHasNoResults);

                    // read safeUnbox(ViewModel.hasNoResults.getValue())
                    boolean viewModelHasNoResultsGet = ViewDataBinding.safeUnbox(
                            viewModelHasNoResults != null ? (Boolean) viewModelHasNoResults.getValue() : null);
                if(hasNoResultsFlags != 0) {
                    if(viewModelHasNoResultsGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // The no-results container is shown exactly when hasNoResults holds true.
                    viewModelHasNoResultsVisibility = viewModelHasNoResultsGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelHasNoResultsVisibility = 0;
            }
            // 0x34 combines the has-results flow, the view model and the full-rebind bit.
            long hasResultsFlags = dirtyFlags & 0x34L;
            if (hasResultsFlags != 0) {
                    StateFlow viewModelHasResults;
                    if (viewModel != null) {
                        // read ViewModel.hasResults
                        viewModelHasResults = viewModel.getHasResults();
                    } else {
                        viewModelHasResults = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelHasResults);

                    // read safeUnbox(ViewModel.hasResults.getValue())
                    boolean viewModelHasResultsGet = ViewDataBinding.safeUnbox(
                            viewModelHasResults != null ? (Boolean) viewModelHasResults.getValue() : null);
                if(hasResultsFlags != 0) {
                    if(viewModelHasResultsGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // Inverted: when hasResults is false, or unreadable and so false, the cancel
                    // button, preview and empty text become VISIBLE. When it is true they stay
                    // GONE.
                    if (!viewModelHasResultsGet) {
                        viewModelHasResultsVisibility = View.VISIBLE;
                    }
            } else {
                viewModelHasResultsVisibility = 0;
            }
            // 0x38 combines the result-list flow, the view model and the full-rebind bit.
            if ((dirtyFlags & 0x38L) != 0) {
                    StateFlow viewModelResultsView;
                    if (viewModel != null) {
                        // read ViewModel.resultsView
                        viewModelResultsView = viewModel.getResultsView();
                    } else {
                        viewModelResultsView = null;
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelResultsView);
                    // The list is passed on as a raw List; with no flow, null goes to the adapter.
                    if (viewModelResultsView != null) {
                        viewModelResultsViewGet = (List) viewModelResultsView.getValue();
                    } else {
                        viewModelResultsViewGet = null;
                    }
            } else {
                viewModelResultsViewGet = null;
            }
        } else {
            // These defaults are never applied, because every update below checks a subset of
            // 0x3f, which is clear on this path.
            viewModelResultsViewGet = null;
            viewModelHasNoResultsVisibility = 0;
            viewModelHasResultsVisibility = 0;
            viewModelLoadingViewVisibility = 0;
        }
        // Each view is touched only when its own inputs changed, which avoids redundant layout
        // work on unrelated emissions.
        if ((dirtyFlags & 0x34L) != 0) {
            this.cancelButton.setVisibility(viewModelHasResultsVisibility);
            this.previewImage.setVisibility(viewModelHasResultsVisibility);
            this.emptyText.setVisibility(viewModelHasResultsVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.setItems(this.imageList, viewModelResultsViewGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(viewModelHasNoResultsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.loadingIndicator.setVisibility(viewModelLoadingViewVisibility);
        }
    }
    /**
     * The initial all-ones value is overwritten with 0x20 by invalidateAll in the constructor;
     * bits 0x40 to 0x800 are set only on the local copy during a pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingView
        flag 1 (0x2L): viewModel.hasNoResults
        flag 2 (0x4L): viewModel.hasResults
        flag 3 (0x8L): viewModel.resultsView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.hasResults.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): safeUnbox(viewModel.hasResults.get()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): safeUnbox(viewModel.hasNoResults.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.hasNoResults.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(viewModel.loadingView.get()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(viewModel.loadingView.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
