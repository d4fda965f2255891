/*
 * Base binding for a layout with no exposed child views and no variables; it passes DEFAULT_INDEX,
 * 0, as its observed-field slot count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public SimpleFrameBinding(Object object, View view) {
        super((Object) object, view, DEFAULT_INDEX);
    }
}
