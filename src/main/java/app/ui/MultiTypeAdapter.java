/*
 * Shows a list of mixed item types by routing each position through two maps, first from item
 * class to ItemBinder and then from the binder's view type back to the binder. getItemViewType
 * takes the type from the item's exact class, and onCreateViewHolder and onBindViewHolder use that
 * type to pick a binder, so both maps must describe the same binders. Diffing uses
 * FactoryDiffCallback over the class map.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.ViewHolder>> factories;
    public final LinkedHashMap factoriesByViewType;

    public MultiTypeAdapter(Map<Class<? extends Object>, ? extends ItemBinder<Object, ? super RecyclerView.ViewHolder>> factories) {
        super(new FactoryDiffCallback(factories));
        this.factories = (Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.ViewHolder>>) (Map) factories;
        // When two binders report the same view type, the later one in the map's iteration order
        // replaces the earlier one here.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(factories.size()));
        for (Map.Entry entry : factories.entrySet()) {
            map.put(((ItemBinder) entry.getValue()).getViewType(), entry.getValue());
        }
        this.factoriesByViewType = map;
    }

    public final ItemBinder<Object, RecyclerView.ViewHolder> factoryForViewType(int viewType) {
        return (ItemBinder) MapsKt.getValue(this.factoriesByViewType, Integer.valueOf(viewType));
    }

    @Override
    public final int getItemViewType(int position) {
        // getValue throws NoSuchElementException when the item's exact class has no binder, so a
        // subclass needs its own entry.
        ItemBinder itemBinder = (ItemBinder) MapsKt.getValue(this.factories, getCurrentList().get(position).getClass());
        return itemBinder.getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header binder of type 1 and a row binder of type 2, a row at position 3 yields
        // type 2 and is bound by the row binder.
        ItemBinder<Object, RecyclerView.ViewHolder> itemBinderForViewType = factoryForViewType(getItemViewType(position));
        Object obj = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        itemBinderForViewType.bind(obj, holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Throws if no binder is registered for the holder's type; apart from that check,
        // recycling does nothing.
        Objects.requireNonNull(factoryForViewType(holder.getItemViewType()));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Objects.requireNonNull(factoryForViewType(holder.getItemViewType()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return factoryForViewType(viewType).createViewHolder(parent);
    }
}
