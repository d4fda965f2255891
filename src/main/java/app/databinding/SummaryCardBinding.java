/*
 * Holds the views of one stored-cosmetic card and the CosmeticListItem drawn on it, with
 * SummaryCardBindingImpl doing the drawing. inflate goes through ViewDataBinding, which builds the
 * concrete binding and passes the looked-up views into the constructor; the field names differ
 * from what each view shows, so go by their doc comments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.mivivia.cosmetics.R;

import app.stored.CosmeticListItem;

/** Binding of stored_cosmetic_list_item (built by SummaryCardBindingImpl). */
public abstract class SummaryCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    /** The colour swatch. */
    public final View dividerView;
    /** The D-day label. */
    public final TextView iconImage;
    /** The cosmetic's icon. */
    public final AppCompatImageView labelImage;
    public final AppCompatTextView titleText;

    public CosmeticListItem mViewModel;

    public SummaryCardBinding(Object _bindingComponent, View _root, MaterialCardView cardView,
            View dividerView, TextView iconImage, AppCompatImageView labelImage,
            AppCompatTextView titleText) {
        // Zero observable fields: the card is redrawn when a new item is set, not when fields
        // inside the item change.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.labelImage = labelImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(CosmeticListItem viewModel);

    /**
     * Returns null until an item has been set.
     */
    public CosmeticListItem getViewModel() {
        return mViewModel;
    }

    public static SummaryCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.stored_cosmetic_list_item, root, attachToRoot, null);
    }
}
