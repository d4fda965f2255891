/*
 * Binds the home screen's layout visibility to two Boolean StateFlows of HomeViewModel. The points
 * flow swaps the content area against the tab bar, and the categories flow hides or shows the
 * footer. Setting the model or invalidating sets dirty bits, and each flow emission returns
 * through onFieldChange and sets its own bit. executeBindings snapshots the bits, re-registers and
 * reads only the affected flows, and writes visibility only to the views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.home.HomeViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
  /**
   * Views found by id, with their slots; slots 0 to 3 are found by binding tag instead.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.view_pager, 4);
    viewIndexes.put(R.id.fab, 5);
    viewIndexes.put(R.id.app_bar_layout, 6);
    viewIndexes.put(R.id.toolbar_layout, 7);
    viewIndexes.put(R.id.toolbar, 8);
    viewIndexes.put(R.id.app_logo, 9);
    viewIndexes.put(R.id.animationView, 10);
  }

  // 0x1: pointsState, 0x2: categoriesFlow, 0x4: view model, 0x8: full rebind
  public long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Kept here because the base class has no field for it; filled from slot 2.
   */
  public final ConstraintLayout contentLayout;

  public final FrameLayout footerLayout;

  public HomeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 11 slots: 0 to 3 are tagged views (root coordinator, tab bar, content, footer), and 4 to 10
    // come from viewIndexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexes));
  }

  private HomeFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[6], (ImageView) bindings[9],
            (CoordinatorLayout) bindings[0], (FloatingActionButton) bindings[5], (TabLayout) bindings[1],
            (Toolbar) bindings[8], (ViewPager2) bindings[4]);
    final LottieAnimationView animationView = (LottieAnimationView) bindings[10];
    final CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[7];
    this.coordinatorLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[2];
    this.contentLayout.setTag(null);
    this.footerLayout = (FrameLayout) bindings[3];
    this.footerLayout.setTag(null);
    this.tabLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 lies in both masks 0xd and 0xe, so the next pass re-reads both flows.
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

  private boolean onChangeViewModelCategoriesFlow(final StateFlow ViewModelCategoriesFlow,
      final int fieldId) {
    // Only fieldId 0 counts as a change; any other id is reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPointsState(final StateFlow ViewModelPointsState,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId follows the slots passed to updateStateFlowRegistration: 0 for points, 1 for
    // categories.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPointsState((StateFlow) object, fieldId);
      case 1 :
        return onChangeViewModelCategoriesFlow((StateFlow) object, fieldId);
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the view model; any other id returns false.
    if (4 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final HomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 lies in both masks, so a new model re-reads and re-registers both flows.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a flow emitting during the pass sets a new bit and
      // requests another rebind rather than being dropped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final HomeViewModel viewModel = mViewModel;
    int viewModelCategoriesFlowVisibilityGoneViewModelCategoriesFlowVisibilityVisible = 0;
    boolean viewModelCategoriesFlowSafeUnbox = false;
    StateFlow viewModelCategoriesFlow = null;
    Boolean viewModelCategoriesFlowGet = null;
    int viewModelPointsStateVisibilityGoneViewModelPointsStateVisibilityVisible = 0;
    int viewModelPointsStateVisibilityVisibleViewModelPointsStateVisibilityGone = 0;
    boolean viewModelPointsStateSafeUnbox = false;
    StateFlow viewModelPointsState = null;
    Boolean viewModelPointsStateGet = null;
    // 0xf covers all four bits, so nothing is computed when no bit is set.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd = 0x1 | 0x4 | 0x8: a points emission, a new model or a full rebind.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelPointsState = viewModel.getPointsState();
        }
        // Registering even a null flow (no model) keeps slot 0 tied to the current model's flow
        // instead of a previous model's.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPointsState);
        if (viewModelPointsState != null) {
          viewModelPointsStateGet = (Boolean) viewModelPointsState.getValue();
        }
        // A null flow or a null value unboxes to false.
        viewModelPointsStateSafeUnbox = safeUnbox(viewModelPointsStateGet);
        if ((dirtyFlags & 0xdL) != 0) {
          if(viewModelPointsStateSafeUnbox) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
          else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
        }
        // Points true gives content VISIBLE and tabs GONE. Points false, or no model, gives
        // content GONE and tabs VISIBLE.
        viewModelPointsStateVisibilityGoneViewModelPointsStateVisibilityVisible = viewModelPointsStateSafeUnbox ? View.GONE : View.VISIBLE;
        viewModelPointsStateVisibilityVisibleViewModelPointsStateVisibilityGone = viewModelPointsStateSafeUnbox ? View.VISIBLE : View.GONE;
      }
      // 0xe = 0x2 | 0x4 | 0x8: a categories emission, a new model or a full rebind.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelCategoriesFlow = viewModel.getCategoriesFlow();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCategoriesFlow);
        if (viewModelCategoriesFlow != null) {
          viewModelCategoriesFlowGet = (Boolean) viewModelCategoriesFlow.getValue();
        }
        viewModelCategoriesFlowSafeUnbox = safeUnbox(viewModelCategoriesFlowGet);
        if ((dirtyFlags & 0xeL) != 0) {
          if(viewModelCategoriesFlowSafeUnbox) {
                        dirtyFlags |= 0x20L;
                    }
          else {
                        dirtyFlags |= 0x10L;
                    }
        }
        // Categories true hides the footer; false or missing shows it.
        viewModelCategoriesFlowVisibilityGoneViewModelCategoriesFlowVisibilityVisible = viewModelCategoriesFlowSafeUnbox ? View.GONE : View.VISIBLE;
      }
    }
    // Views are written only for dirty masks, so a categories emission leaves content and tabs
    // untouched.
    if ((dirtyFlags & 0xdL) != 0) {
      this.contentLayout.setVisibility(viewModelPointsStateVisibilityVisibleViewModelPointsStateVisibilityGone);
      this.tabLayout.setVisibility(viewModelPointsStateVisibilityGoneViewModelPointsStateVisibilityVisible);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.footerLayout.setVisibility(viewModelCategoriesFlowVisibilityGoneViewModelCategoriesFlowVisibilityVisible);
    }
  }
}
