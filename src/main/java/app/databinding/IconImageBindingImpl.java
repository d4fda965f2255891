/*
 * Binds an Icon to the image view of a two-view layout by passing the icon's resource id to
 * BindingAdapters.setIconRes. setIcon and invalidateAll each set a bit in dirtyFlags and request a
 * rebind. executeBindings then clears the bits and updates the image when bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivivia.cosmetics.shared.model.Icon;

import adapters.BindingAdapters;

public final class IconImageBindingImpl extends IconImageBinding
{
    public long dirtyFlags = -1;

    public IconImageBindingImpl(DataBindingComponent bindings, View root)
    {
        // Slot count 2 covers the root ConstraintLayout at index 0 and the image view at index 1.
        this(bindings, root, mapBindings(bindings, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor
    private IconImageBindingImpl(DataBindingComponent bindings, View root, Object[] objects)
    {
        super(bindings, root, (AppCompatImageView) objects[1]);
        iconView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass binds the image even before any icon is given.
        invalidateAll();
    }

    @Override
    public final void setIcon(Icon icon)
    {
        this.icon = icon;

        synchronized (this)
        {
            dirtyFlags |= 0x1;
        }

        // Change id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(0x2);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean valid;
        if (0x2 == variableId)
        {
            setIcon((Icon) variable);
            valid = true;
        }

        else
        {
            valid = false;
        }

        return valid;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        Icon icon;
        int res;
        long value;

        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        icon = this.icon;
        res = 0;
        value = (dirtyFlags & 0x3);

        // With no icon the resource id stays 0 and setIconRes still runs with it. For example,
        // setIcon(null) sets 0x1, 0x1 & 0x3 is nonzero, so the adapter receives 0.
        if (value != 0 && icon != null)
            res = icon.getResId();


        if (value != 0)
        {
            BindingAdapters.setIconRes(this.iconView, res);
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
            dirtyFlags = 0x2;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
