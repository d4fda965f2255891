package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

public abstract class ItemBinder<M, VH extends RecyclerView.b0_2> extends o_2.e_2<M> {

    public final Class<? extends M> itemClass;

    public ItemBinder(Class<? extends M> cls) {
        this.itemClass = cls;
    }

    public abstract void bind(M m, VH vh);

    public abstract RecyclerView.b0_2 createViewHolder(ViewGroup parent);

    public abstract int getViewType();
}
