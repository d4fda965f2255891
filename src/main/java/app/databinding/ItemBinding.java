/*
 * Abstract base for one hot deal list item binding, exposing its image view and title text plus
 * the bound HotDeal. It observes no fields, passing zero to the superclass, so the item is rebound
 * only when setItem or invalidateAll is called. Its inflate helper builds the hot_deal_item
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.HotDeal;

import com.mivivia.cosmetics.R;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int INIT_FLAG;
    public HotDeal mItem;
    public final ImageView imageView;
    public final TextView titleText;

    static {
        INIT_FLAG = 0;
    }

    public ItemBinding(Object _bindingComponent, View _root,
        ImageView imageView, TextView titleText) {
        super(_bindingComponent, _root, 0);
            this.imageView = imageView;
            this.titleText = titleText;
    }

    public abstract void setItem(HotDeal item);

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_deal_item, root, attachToRoot, null);
    }
}
