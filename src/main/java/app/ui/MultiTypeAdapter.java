package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends t_2<Object, RecyclerView.b0_2> {
    public final Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.b0_2>> factories;
    public final LinkedHashMap factoriesByViewType;

    public MultiTypeAdapter(Map<Class<? extends Object>, ? extends ItemBinder<Object, ? super RecyclerView.b0_2>> factories) {
        super(new FactoryDiffCallback(factories));
        this.factories = (Map<Class<? extends Object>, ItemBinder<Object, RecyclerView.b0_2>>) (Map) factories;
        LinkedHashMap map = new LinkedHashMap<>(e.a_2.g(factories.size()));
        for (Map.Entry entry : factories.entrySet()) {
            map.put(((ItemBinder) entry.getValue()).getViewType(), entry.getValue());
        }
        this.factoriesByViewType = map;
    }

    public final ItemBinder<Object, RecyclerView.b0_2> factoryForViewType(int viewType) {
        return (ItemBinder) MapsKt.getValue(this.factoriesByViewType, Integer.valueOf(viewType));
    }

    @Override
    public final int e(int position) {
        ItemBinder itemBinder = (ItemBinder) MapsKt.getValue(this.factories, this.d.f.get(position).getClass());
        return itemBinder.getViewType();
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int position) {
        ItemBinder<Object, RecyclerView.b0_2> itemBinderForViewType = factoryForViewType(e(position));
        Object obj = this.d.f.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
        itemBinderForViewType.bind(obj, holder);
    }

    @Override
    public final void m(RecyclerView.b0_2 holder) {
        Objects.requireNonNull(factoryForViewType(holder.f));
    }

    @Override
    public final void n(RecyclerView.b0_2 holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Objects.requireNonNull(factoryForViewType(holder.f));
    }

    @Override
    public final RecyclerView.b0_2 i(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return factoryForViewType(viewType).createViewHolder(parent);
    }
}
