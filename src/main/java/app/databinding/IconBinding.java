/*
 * Data binding for a layout holding a frame and an image view that shows the drawable named by an
 * IconItem. A caller sets the item through setItem or setVariable, which marks it dirty and asks
 * for a rebind. executeBindings then reads the item's imageRes and hands it to
 * BindingAdapters.setImageResource.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import app.model.IconItem;

public final class IconBinding extends ImageItemBinding  {

    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means everything must be rebound. The initial
     * all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;

    public IconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: bindings[0] is the root FrameLayout and bindings[1] is the image
        // view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views already mapped from the layout
    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the image is set even if no item is ever supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the item; any other id returns false so the caller knows it was not
        // handled here.
        if (2 == variableId) {
            setItem((IconItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable IconItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setItem arriving mid-bind sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconItem item = mItem;

        int itemIconRes = 0;

        // Mask 0x3 covers an item change or a full invalidate; with a null item the resource stays
        // 0 and 0 is what the adapter receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.iconRes
                    itemIconRes = item.imageRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageResource(this.iconView, itemIconRes);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
