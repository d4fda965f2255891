/*
 * Describes one row kind: a DiffUtil callback for model M that also creates and binds its view
 * holder and reports the int view type that the adapter uses as the key for binders.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

public abstract class ItemBinder<M, VH extends RecyclerView.ViewHolder> extends DiffUtil.ItemCallback<M> {

    public final Class<? extends M> itemClass;

    public ItemBinder(Class<? extends M> cls) {
        this.itemClass = cls;
    }

    public abstract void bind(M m, VH vh);

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    public abstract int getViewType();
}
