/*
 * Binds an item layout whose only work is to put the add drawable into its image view on a full
 * bind. The id map places the views with ids icon and name in slots 2 and 3. Slot 2 goes to the
 * parent binding as a FrameLayout, and slot 1, found by binding tag, becomes iconView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.stetho.R;

public final class IconItemBinding extends ContainerBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  static {
    viewIndexes.put(R.id.icon, 2);
    viewIndexes.put(com.mivivia.cosmetics.R.id.name, 3);
  }

  public final ImageView iconView;

  public long dirtyFlags = 0xffffffffffffffffL;

  public IconItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // Four slots, with slot 0 holding the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexes));
  }

  private IconItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[2]);
    final AppCompatTextView nameView = (AppCompatTextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.iconView = (ImageView) bindings[1];
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag and only invalidateAll sets it, so the drawable is loaded on the
      // first bind and again only after another invalidateAll.
      dirtyFlags = 0x1L;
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

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    // No variables are kept, yet every id is reported as set.
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With the flags cleared under the lock first, a second executeBindings without invalidateAll
    // finds no bit and leaves the image as it is.
    if ((dirtyFlags & 0x1L) != 0) {
      iconView.setImageDrawable(AppCompatResources.getDrawable(this.iconView.getContext(), com.mivivia.cosmetics.R.drawable.add));

    }
  }
}
