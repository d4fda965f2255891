/*
 * Binds a ColorItem to a framed swatch. setModel stores the item and marks it dirty, and the data
 * binding runtime then calls executeBindings, which passes the item's colorString to
 * BindingAdapters.setColor on the image view. A two-bit dirty mask records what changed: bit 1 for
 * a new model, bit 2 for a full invalidation. Every change path requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.mivivia.cosmetics.R;

import adapters.BindingAdapters;
import colorpicker.ColorItem;

public final class ColorBindingImpl extends AbstractFrameBinding {
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    // Maps the view with id color to slot 2 of the array that mapBindings fills; slots 0 and 1
    // come from binding tags in the layout.
    viewIds.put(R.id.color, 2);
  }
  public final FrameLayout frame2;
  public final ImageView colorView;
  /**
   * Starts as all ones so the binding reports pending work until the constructor's invalidateAll
   * narrows it to the full-invalidation bit.
   */
  public long dirtyFlags = -1;
  public ColorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (FrameLayout) bindings[2]
      );
    this.frame2 = (FrameLayout) bindings[0];
    this.frame2.setTag(null);
    this.colorView = (ImageView) bindings[1];
    this.colorView.setTag(null);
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
      dirtyFlags = 2;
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
    if (2 == variableId) {
      setModel((ColorItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(ColorItem Model) {
    this.model = Model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
}

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ColorItem Model = this.model;
    String modelColorString = null;

    // Either bit triggers the read. A null model sends null to setColor rather than skipping the
    // call.
    if ((dirtyFlags & 0x3L) != 0) {


      if (Model != null) {
        // read model.colorString
        modelColorString = Model.colorString;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setColor(this.colorView, modelColorString);
    }
  }
}
