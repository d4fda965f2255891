/*
 * Feeds a ShadowRecyclerView from the StateFlow returned by NoticesViewModel.getNotices.
 * setViewModel stores the model in mViewModel and requests a rebind. executeBindings fetches the
 * flow, registers it as observed field 0 so each emission calls onFieldChange, and hands the
 * flow's current list to BindingAdapters.setItems. Bits 1, 2 and 4 of the dirty mask mark a flow
 * emission, a new view model and a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.settings.notices.NoticesViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import java.util.List;

import adapters.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

public final class NoticesBindingImpl extends NoticesBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // The toolbar and banner container are mapped by id into slots 2 and 3; the tagged list
    // occupies slot 1 and the root ConstraintLayout slot 0.
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.banner_container, 3);
  }
  public long dirtyFlags = -1;
  public NoticesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private NoticesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (FrameLayout) bindings[3],
      (ShadowRecyclerView) bindings[1],
      (Toolbar) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelVersionState((StateFlow) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelVersionState(StateFlow ViewModelVersionState,
      int fieldId) {
    // Only field id 0, a change of the flow's whole value, sets bit 1; returning true makes the
    // runtime schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setViewModel((NoticesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NoticesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    NoticesViewModel ViewModel = this.mViewModel;
    StateFlow viewModelVersionState = null;
    List viewModelVersionStateGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (ViewModel != null) {
        // read viewModel.versionState
        viewModelVersionState = ViewModel.getNotices();
      }
      // A null flow unregisters the previous one, so a cleared view model stops updating the list.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVersionState);


      if (viewModelVersionState != null) {
        // read viewModel.versionState.getValue()
        viewModelVersionStateGet = (List) viewModelVersionState.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The list receives null when either the view model or its flow is null.
      BindingAdapters.setItems(this.recyclerView, viewModelVersionStateGet);
    }
  }
}
