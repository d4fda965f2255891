/*
 * Keeps the add screen's toolbar title and item list in step with an AddViewModel. setViewModel,
 * or a new value in either of the model's StateFlows, sets a dirtyFlags bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes only the views whose bits
 * are set. It re-registers both flows each time, so a swapped view model changes what is watched.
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
import com.mivivia.cosmetics.ui.add.AddViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

import adapters.BindingAdapters;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class AddBinding extends AbstractAddBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    // The banner container has no binding tag, so the id map puts it in slot 3 of the four-slot
    // bindings array.
    viewIndexes.put(R.id.banner_container, 3);
  }

  // 0x1: categoryTitle, 0x2: items, 0x4: view model, 0x8: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;

  public AddBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private AddBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[3],
            (ShadowRecyclerView) bindings[2], (Toolbar) bindings[1]);
    // Clearing binding tags keeps these views from being mapped again; the root is then tagged
    // with this binding, and invalidateAll schedules the first full bind.
    this.list.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelCategoryTitle(final StateFlow ViewModelCategoryTitle,
      final int fieldId) {
    // Only fieldId 0 marks the title dirty; any other id returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItems(final StateFlow ViewModelItems,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot executeBindings registered the flow in: 0 for the title, 1 for the
    // items.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCategoryTitle((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelItems((StateFlow) object, fieldId);
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is handled; other ids return false so the caller sees it was not applied.
    if (4 == variableId) {
      setViewModel((AddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final AddViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final AddViewModel viewModel = mViewModel;
    StateFlow viewModelItems = null;
    StateFlow viewModelCategoryTitle = null;
    List viewModelItemsGet = null;
    Integer viewModelCategoryTitleGet = null;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is the title bit plus the view-model and full-rebind bits, and 0xe is the items bit
      // plus the same two. A new items value (0x2) therefore re-reads only the items and leaves
      // the toolbar alone.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelCategoryTitle = viewModel.getCategoryTitle();
        }
        // Registering replaces whatever flow slot 0 watched before, such as one from an earlier
        // view model; a null flow leaves the slot unwatched.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCategoryTitle);
        if (viewModelCategoryTitle != null) {
          viewModelCategoryTitleGet = (Integer) viewModelCategoryTitle.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelItems = viewModel.getItems();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelItems);
        if (viewModelItems != null) {
          viewModelItemsGet = (List) viewModelItems.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.setItems(this.list, viewModelItemsGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // safeUnbox turns a null title, from a missing view model or flow, into resource id 0.
      this.toolbar.setTitle(safeUnbox(viewModelCategoryTitleGet));
    }
  }
}
