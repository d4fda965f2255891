/*
 * Binds a layout whose single mapped view is a FragmentContainerView and which has no variables or
 * observed data, so its binding cycle only tracks whether a pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerViewBindingImpl extends FragmentContainerBinding {

    /**
     * The all-ones start is replaced by invalidateAll in the constructor, leaving bit 0x1 as the
     * only pending flag.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentContainerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a single slot, index 0, with the container, so no id table is passed.
        super(bindingComponent, root
            , (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the bit set by invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
     * Reports any variable id as set while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
