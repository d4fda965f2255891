/*
 * Binding for a progress layout with no variables. The constructor maps the root FrameLayout and
 * the progress indicator, untags the frame and attaches itself to the root; each rebind only
 * clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.R;

public final class ProgressBindingImpl extends EmptyBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Two slots: the indicator is found by id into slot 1, and the tagged root frame fills slot 0.
    viewIds.put(R.id.progress, 1);
  }
  public final FrameLayout frame;
  public long dirtyFlags = -1;
  public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes no child views, so neither the indicator nor the frame is
    // passed up.
    super(bindingComponent, root);
    final CircularProgressIndicator progress = (CircularProgressIndicator) bindings[1];
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports any variable id as handled without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
