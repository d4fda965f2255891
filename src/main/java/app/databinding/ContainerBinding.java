/*
 * Abstract base binding for a layout whose one view with an id, a FrameLayout, is kept in icon. It
 * watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Binding of item_add_button (built by IconItemBinding). */
public abstract class ContainerBinding extends ViewDataBinding {
    public static final int flags = 0;

    public final FrameLayout icon;

    public ContainerBinding(Object _bindingComponent, View _root, FrameLayout icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
}
