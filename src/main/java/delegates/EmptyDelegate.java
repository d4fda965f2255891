/*
 * Binds the single ColorDivider object. It inflates item_add_divider into a plain ViewHolder and
 * binds nothing. Any two dividers count as the same item with the same contents, so a diff reports
 * no change for the divider row.
 */
package delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.ui.ItemBinder;
import divider.ColorDivider;

/**
 * Binds the divider row ({@link ColorDivider}) of a list; the span lookups give it the whole row.
 */
public final class EmptyDelegate extends ItemBinder<ColorDivider, RecyclerView.ViewHolder> {

    public EmptyDelegate() {
        super(ColorDivider.class);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_divider, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void bind(ColorDivider item, RecyclerView.ViewHolder holder) {
    }

    @Override
    public final boolean areItemsTheSame(ColorDivider oldItem, ColorDivider newItem) {
        return true;
    }

    @Override
    public final boolean areContentsTheSame(ColorDivider oldItem, ColorDivider newItem) {
        return true;
    }

    @Override
    public final int getViewType() {
        // Using the layout id as the view type keeps it distinct from other binders that do the
        // same with their own layouts.
        return R.layout.item_add_divider;
    }
}
