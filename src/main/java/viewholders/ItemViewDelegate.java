/*
 * Binds the rows of the period dialog. createViewHolder inflates dialog_period_item through data
 * binding and bind puts one IconItem into it. The list diff compares items by identity. The view
 * type is the layout id, which links the rows it creates back to this binder.
 */
package viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.ImageItemBinding;
import app.model.IconItem;
import app.ui.ItemBinder;

import kotlin.jvm.functions.Function1;

/**
 * A row of the period list dialog: the period's image; a tap hands the period's months on.
 */
public final class ItemViewDelegate extends ItemBinder<IconItem, ItemViewDelegate.ViewHolder> {
    public final Function1 onItemClicked;
    public final int kind;

    public ItemViewDelegate(Function1 onItemClicked, int kind) {
        super(IconItem.class);
        this.onItemClicked = onItemClicked;
        this.kind = kind;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        ImageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.dialog_period_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public final void bind(IconItem item, ViewHolder holder) {
        holder.binding.setItem(item);
        // Runs the binding at once, so the image is set before the row is measured rather than on
        // the next frame.
        holder.binding.executePendingBindings();
        // The listener is replaced on every bind, so a recycled row reports the months of the item
        // it now shows, not those of an earlier one.
        holder.itemView.setOnClickListener(view -> onItemClicked.invoke(item.months));
    }

    @Override
    public final boolean areItemsTheSame(IconItem oldItem, IconItem newItem) {
        // IconItem is an enum, so identity is enough: the same constant means the same item and
        // the same contents.
        return oldItem == newItem;
    }

    @Override
    public final boolean areContentsTheSame(IconItem oldItem, IconItem newItem) {
        return oldItem == newItem;
    }

    @Override
    public final int getViewType() {
        return R.layout.dialog_period_item;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageItemBinding binding;

        public ViewHolder(ImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
