package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.ItemModel;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int INIT_FLAG;
    public ItemModel mItem;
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

    public abstract void setItem(ItemModel item);
}
