/*
 * Binds a layout made of a frame holding one image view, whose only binding is a fixed drawable.
 * The constructor maps the two tagged views, clears their tags and calls invalidateAll, which sets
 * the single dirty bit and requests a rebind. executeBindings then takes and clears the flags
 * under the object lock and, if that bit is set, loads the add drawable into the image view. No
 * variables or observed fields feed it, so only invalidateAll makes the drawable load again.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.R;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public final class AddButtonBindingImpl extends AddButtonBinding {

    /**
     * Bit 0x1 means everything must be rebound; the all-ones start value is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public AddButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views, indices 0 and 1, found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private AddButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            AppCompatImageView imageView = this.mboundView1;
            BindingAdapters.setImageDrawable(imageView, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.add));
        }
    }
}
