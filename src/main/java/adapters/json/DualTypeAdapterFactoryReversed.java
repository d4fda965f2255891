package adapters.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * A TypeAdapterFactory that hands out one adapter for either of two types.
 * Same as DualTypeAdapterFactory, but names the types in the other order.
 */
public final class DualTypeAdapterFactoryReversed implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;


    public DualTypeAdapterFactoryReversed(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        return rawType != firstType && rawType != secondType ? null : adapter;
    }

    @Override
    public String toString() {
        return "Factory[type=" +firstType.getName() + "+" + secondType.getName()+ ",adapter=" + this.adapter + "]";
    }
}
