/*
 * Lets ListAdapter diff a list of mixed item types by handing each comparison to the ItemBinder
 * registered for the old item's exact runtime class, in the same map that MultiTypeAdapter passes
 * in.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Reflection;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.ViewHolder>> factories;

    public FactoryDiffCallback(Map<Class<? extends Object>, ? extends ItemBinder<Object, ? super RecyclerView.ViewHolder>> factories) {
        this.factories = (Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.ViewHolder>>) (Map) factories;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // When the old item's class has no binder, the contents count as changed, so the row is
        // rebound.
        ItemBinder itemBinder = this.factories.get(oldItem.getClass());
        return itemBinder != null ? itemBinder.areContentsTheSame(oldItem, newItem) : false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Class<?> cls = oldItem.getClass();
        Class<?> cls2 = newItem.getClass();
        // Items of different classes are never the same item, so a header replacing a row at one
        // position is treated as a removal plus an insertion rather than an update.
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(cls), Reflection.getOrCreateKotlinClass(cls2))) {
            return false;
        }
        ItemBinder itemBinder = this.factories.get(oldItem.getClass());
        return itemBinder != null ? itemBinder.areItemsTheSame(oldItem, newItem) : false;
    }
}
