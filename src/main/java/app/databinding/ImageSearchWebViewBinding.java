/*
 * Shows the progress indicator and the error text while the view model's loading and error
 * StateFlows hold true. Setting the model or invalidating sets dirty bits. Flow emissions,
 * registered as local fields 0 and 1, arrive in onFieldChange and set their own bit.
 * executeBindings snapshots the bits, re-registers and reads only the affected flow, and writes
 * visibility only to the matching view. The toolbar, search field, button and web view are mapped
 * by id but bound to nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewViewModel;

import kotlinx.coroutines.flow.StateFlow;

/** Binding of image_search_web_view_fragment: the progress indicator and the error text follow the load state. */
public final class ImageSearchWebViewBinding extends ImageSearchWebViewBindingBase {
    /**
     * Views found by id, with their slots; slots 0 to 2 are found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.do_search, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }

    public final CircularProgressIndicator progressIndicator;
    public final TextView errorText;

    // 0x1: isLoading, 0x2: isError, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ImageSearchWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root, progress indicator and error text by tag, then four views by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ImageSearchWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Toolbar) bindings[3]
            , (SearchView) bindings[4]
            , (Button) bindings[5]
            , (WebView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, so both flows are read on the next pass.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ImageSearchWebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ImageSearchWebViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so both flows are re-registered against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only value changes (fieldId 0) from slot 0 or 1 count. For example, slot 1 sets 0x2,
        // while any slot outside 0 to 1 is ignored with false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageSearchWebViewViewModel viewModel = mViewModel;
        // These GONE defaults also apply with no model, since a missing flow unboxes to false.
        int loadingVisibility = View.GONE;
        int errorVisibility = View.GONE;

        // 0xd = 0x1 | 0x4 | 0x8: a loading emission, a new model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            StateFlow viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            // Re-registering keeps slot 0 following the current model's flow; a null flow clears
            // the slot.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);
            boolean loading = safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        }
        // 0xe = 0x2 | 0x4 | 0x8: an error emission, a new model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            StateFlow viewModelIsError = viewModel != null ? viewModel.isError() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsError);
            boolean error = safeUnbox(viewModelIsError != null ? (Boolean) viewModelIsError.getValue() : null);
            errorVisibility = error ? View.VISIBLE : View.GONE;
        }
        // Each view is written only when its mask was dirty, so an error emission leaves the
        // progress indicator as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
    }
}
