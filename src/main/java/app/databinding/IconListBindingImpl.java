/*
 * Feeds a ShadowRecyclerView from an IconViewModel's iconState StateFlow. setViewModel stores the
 * model and requests a rebind. executeBindings reads iconState, registers it as observed field 0
 * so later emissions reach onFieldChange, and passes the flow's current list to
 * BindingAdapters.setItems. The dirty mask uses bit 1 for a flow emission, bit 2 for a new view
 * model and bit 4 for a full invalidation.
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
import com.mivivia.cosmetics.ui.icon.IconViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import java.util.List;

import adapters.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

public final class IconListBindingImpl extends AbstractIconListBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // The toolbar and banner container are found by id into slots 2 and 3; the list in slot 1 and
    // the root in slot 0 come from binding tags.
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.banner_container, 3);
  }
  public long dirtyFlags = -1;
  public IconListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private IconListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (FrameLayout) bindings[3],
      (ShadowRecyclerView) bindings[1],
      (Toolbar) bindings[2]
      );
    this.list.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Local field 0 is the only observed slot, the one that updateStateFlowRegistration below
        // uses for iconState.
        return onChangeViewModelIconState((StateFlow) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelIconState(StateFlow ViewModelIconState, int fieldId) {
    // Field id 0 signals a new value of the whole flow. Only then is bit 1 set and true returned,
    // so the runtime schedules a rebind.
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
      setViewModel((IconViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(IconViewModel ViewModel) {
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
    IconViewModel ViewModel = this.mViewModel;
    StateFlow viewModelIconState = null;
    List viewModelIconStateGet = null;

    if ((dirtyFlags & 0x7L) != 0) {

      if (ViewModel != null) {
        // read viewModel.iconState
        viewModelIconState = ViewModel.iconState;
      }
      // Runs even when the flow is null, which drops any earlier registration so a replaced view
      // model stops driving the list.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIconState);


      if (viewModelIconState != null) {
        // read viewModel.iconState.getValue()
        viewModelIconStateGet = (List) viewModelIconState.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A missing view model or flow hands null to setItems.
      BindingAdapters.setItems(this.list, viewModelIconStateGet);
    }
  }
}
