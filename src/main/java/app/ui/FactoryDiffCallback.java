package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import hg.s_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryDiffCallback extends o_2.e_2<Object> {
    public final Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.b0_2>> factories;

    public FactoryDiffCallback(Map<Class<? extends Object>, ? extends ItemBinder<Object, ? super RecyclerView.b0_2>> factories) {
        this.factories = (Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.b0_2>>) (Map) factories;
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        ItemBinder itemBinder = this.factories.get(oldItem.getClass());
        return itemBinder != null ? itemBinder.a(oldItem, newItem) : false;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Class<?> cls = oldItem.getClass();
        Class<?> cls2 = newItem.getClass();
        if (!Intrinsics.areEqual(s_2.a(cls), s_2.a(cls2))) {
            return false;
        }
        ItemBinder itemBinder = this.factories.get(oldItem.getClass());
        return itemBinder != null ? itemBinder.b(oldItem, newItem) : false;
    }
}
