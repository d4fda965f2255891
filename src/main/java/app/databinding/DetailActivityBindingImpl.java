/*
 * Binds a layout whose root is a fragment container and which has no variables or bound
 * expressions. The constructor maps the single root view, clears its tag and schedules a rebind.
 * executeBindings only clears the dirty state, so hasPendingBindings turns false after the first
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class DetailActivityBindingImpl extends AbstractFragmentBinding
{
    /**
     * Starts at -1, with all bits set; invalidateAll in the constructor replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public DetailActivityBindingImpl(DataBindingComponent bindings, View root)
    {
        // Slot 0 of the one-slot array is the root view, cast to the container type.
        super(bindings, root, (FragmentContainerView) mapBindings(bindings, root, 1, null, null)[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 0x1;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
