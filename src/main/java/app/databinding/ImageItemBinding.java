/*
 * Base binding for an image list item, with one image view and an IconItem in mItem. Subclasses
 * provide setItem, and the binding watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.IconItem;

public abstract class ImageItemBinding extends ViewDataBinding
{
    public static final int EMPTY_FLAG = 0x0;
    public final AppCompatImageView iconView;
    public IconItem mItem;

    public ImageItemBinding(Object object, View view, AppCompatImageView icon)
    {
        super(object, view, 0);
        iconView = icon;
    }

    public abstract void setItem(IconItem item);
}
