/*
 * Binding for a settings screen with no variables. The constructor maps the toolbar, a shadow
 * ImageView, the banner container, a ShadowScrollView, a description TextView and three
 * LinearLayouts into the parent class, untags the root and registers itself on it. The rebind
 * cycle only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

public final class SettingsBindingImpl extends AbstractSettingsBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Every child view is found by id into slots 1 to 8. Only the root ConstraintLayout in slot 0
    // comes from a binding tag, which is why the array has nine slots.
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.shadow, 2);
    viewIds.put(R.id.banner_container, 3);
    viewIds.put(com.facebook.stetho.R.id.scrollView, 4);
    viewIds.put(R.id.description, 5);
    viewIds.put(R.id.email, 6);
    viewIds.put(R.id.kakao, 7);
    viewIds.put(R.id.line, 8);
  }
  public long dirtyFlags = -1;
  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot numbers, so slot 3 goes
    // first and slot 1 last.
    super(bindingComponent, root,
      (FrameLayout) bindings[3],
      (TextView) bindings[5],
      (LinearLayout) bindings[6],
      (LinearLayout) bindings[7],
      (LinearLayout) bindings[8],
      (ShadowScrollView) bindings[4],
      (ImageView) bindings[2],
      (Toolbar) bindings[1]
      );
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
      // A single bit marks the full invalidation; no variable can set any other.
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
