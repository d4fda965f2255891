/*
 * Binding for a layout with one FragmentContainerView and no variables. The constructor takes the
 * view from slot 0, clears its tag and registers itself on the root; the rebind cycle only resets
 * the dirty mask.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBindingImpl extends FragmentContainerBinding {
  public long dirtyFlags = -1;
  public FragmentHostBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root,
      (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]
      );
    this.fragmentContainer.setTag(null);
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
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as handled without storing the value; nothing here reads
    // variables.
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
