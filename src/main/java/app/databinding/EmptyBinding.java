/*
 * Abstract binding with no views or observed fields. Its inflate helper builds the
 * hot_deal_loading_item layout through ViewDataBinding.inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mivivia.cosmetics.R;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public static final int INIT_FLAG;

    static {
        INIT_FLAG = 0;
    }

    public EmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_deal_loading_item, root, attachToRoot, null);
    }
}
