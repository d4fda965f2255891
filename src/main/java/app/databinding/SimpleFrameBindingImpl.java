/*
 * Binds a layout whose only mapped view is a FrameLayout, with no variables or observed data;
 * invalidateAll sets one pending bit and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleFrameBindingImpl extends SimpleFrameBinding {
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Taken from slot 0 of a one-slot array mapped without an id table, and its tag is cleared
     * after mapping.
     */
    public final FrameLayout rootFrame;

    public SimpleFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SimpleFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so the pass only resets the pending bit to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized (this){
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports any variable id as set without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
