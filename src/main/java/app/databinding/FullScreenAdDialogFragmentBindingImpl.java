/*
 * Binding for the full-screen ad dialog layout that only maps views to slots and hands them to the
 * superclass. There are no variables or expressions, so executeBindings just clears the dirty
 * state. The six child views are found by id through sViewsWithIds, and slot 0 is the root
 * ConstraintLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.R;

public final class FullScreenAdDialogFragmentBindingImpl extends FullScreenAdDialogFragmentBinding {
  /**
   * Ids map to slots 1 to 6, but the superclass receives them in its own order (slots 5, 4, 3, 1,
   * 2, 6). A new view therefore needs both an entry here and a matching cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.do_not_show, 1);
    sViewsWithIds.put(R.id.do_not_show_checkbox, 2);
    sViewsWithIds.put(R.id.close, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.adView, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  public FullScreenAdDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the root plus six views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FullScreenAdDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AdView) bindings[5], (ImageView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[1], (CheckBox) bindings[2], (CircularProgressIndicator) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x1 and schedules one pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Reports every variable id as set, although nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound; clearing the flags is what makes hasPendingBindings return false
      // afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
