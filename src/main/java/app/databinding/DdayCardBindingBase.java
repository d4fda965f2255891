/*
 * Declares the views of the stored-cosmetic grid card and the model slot that DdayCardBinding
 * fills; inflate builds the layout and returns its binding. The superclass gets 0 observable local
 * fields, because the card's model is read once per rebind rather than observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mivivia.cosmetics.R;

import app.stored.GridCosmetic;

/** Binding of stored_cosmetic_grid_item (built by DdayCardBinding). */
public abstract class DdayCardBindingBase extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatImageView iconView;
    public final TextView nameText;
    public final TextView ddayText;
    public final View colorView;

    /**
     * Written by the subclass's setViewModel and read by executeBindings at bind time; null until
     * a model is set.
     */
    public GridCosmetic mViewModel;

    public DdayCardBindingBase(Object _bindingComponent, View _root, MaterialCardView cardView,
            AppCompatImageView iconView, TextView nameText, TextView ddayText, View colorView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.iconView = iconView;
        this.nameText = nameText;
        this.ddayText = ddayText;
        this.colorView = colorView;
    }

    public abstract void setViewModel(GridCosmetic viewModel);

    public GridCosmetic getViewModel() {
        return mViewModel;
    }

    public static DdayCardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates stored_cosmetic_grid_item under root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stored_cosmetic_grid_item, root, attachToRoot, null);
    }
}
