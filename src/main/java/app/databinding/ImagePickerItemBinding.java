/*
 * Binds a CosmeticModel to the image_picker_item views. setItem or setVariable stores the model
 * and marks it dirty, requestRebind schedules a pass, and executeBindings copies the item's image
 * URL and title into the views through BindingAdapters. Setters and the binding pass share
 * mDirtyFlags, so each access to it is synchronized.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.CosmeticModel;

public final class ImagePickerItemBinding extends ImageBinding {
  public final FrameLayout frameLayout;
  public final TextView titleView;

  public ImagePickerItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills three slots: 0 the FrameLayout, 1 the image view and 2 the title view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ImagePickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 instead of OR-ing still forces a full pass, because executeBindings tests
        // the mask 0x3.
        mDirtyFlags = 0x2L;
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
    if (2 == variableId) {
      setItem((CosmeticModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(CosmeticModel Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so a setItem during the pass sets a fresh
      // bit and schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CosmeticModel item = this.item;
    java.lang.String itemTitle = null;
    java.lang.String itemImageUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves title and URL null, and both are still passed to the adapters.
        if (item != null) {
          // read item.title
          itemTitle = item.title;
          // read item.imageUrl
          itemImageUrl = item.imageUrl;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      adapters.BindingAdapters.bindImage(this.imageView, itemImageUrl);

      adapters.BindingAdapters.bindText(this.titleView, itemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
    flag mapping end*/
}
