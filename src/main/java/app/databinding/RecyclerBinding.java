/*
 * Abstract base for a layout that exposes one RecyclerView and observes no fields, passing a local
 * field count of zero to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int INIT_FLAG;
    public final RecyclerView recyclerView;

    static {
        INIT_FLAG = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
            this.recyclerView = recyclerView;
    }
}
