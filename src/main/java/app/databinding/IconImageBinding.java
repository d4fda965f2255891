/*
 * Base binding for a layout with one image view and an Icon variable. Subclasses implement setIcon
 * to show the icon, and the binding watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.shared.model.Icon;

public abstract class IconImageBinding extends ViewDataBinding
{
    public static final int EMPTY_FLAG = 0x0;
    public final AppCompatImageView iconView;
    public Icon icon;

    public IconImageBinding(Object object, View view, AppCompatImageView icon)
    {
        super(object, view, 0);
        iconView = icon;
    }

    public abstract void setIcon(Icon icon);
}
