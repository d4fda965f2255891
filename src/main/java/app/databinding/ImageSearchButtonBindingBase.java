/*
 * Holds the single search button of google_image_search_item and inflates that layout; the
 * constructor passes 0 observable fields because nothing is bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.R;

/** Binding of google_image_search_item (built by ImageSearchButtonBinding). */
public abstract class ImageSearchButtonBindingBase extends ViewDataBinding {
    public final Button googleSearchButton;

    public ImageSearchButtonBindingBase(Object _bindingComponent, View _root, Button googleSearchButton) {
        super(_bindingComponent, _root, 0);
        this.googleSearchButton = googleSearchButton;
    }

    public static ImageSearchButtonBindingBase inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the matching binding is
        // returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.google_image_search_item, root,
                attachToRoot, null);
    }
}
