/*
 * Builder for a MultiTypeAdapter. Binders are keyed by their item class in insertion order, and
 * build passes that map to the adapter.
 */
package delegates;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.ItemBinder;
import app.ui.MultiTypeAdapter;

/**
 * Collects the item binders of a list, one per item class, and builds the list's adapter.
 */
public final class DelegateAdapter<T> {

    public final LinkedHashMap<Class<?>, ItemBinder<?, ?>> binders;

    /**
     * expectedSize is only the initial capacity, not a limit.
     */
    public DelegateAdapter(int expectedSize) {
        this.binders = new LinkedHashMap<>(expectedSize);
    }

    public final DelegateAdapter<T> add(ItemBinder<?, ?> binder) {
        // A second binder for the same item class replaces the first. The LinkedHashMap keeps the
        // first's position, because re-putting a key does not change insertion order.
        binders.put(binder.itemClass, binder);
        return this;
    }

    public final DelegateAdapter<T> addDelegate(ItemBinder<?, ?> binder) {
        return add(binder);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final MultiTypeAdapter build() {
        return new MultiTypeAdapter((Map<Class<? extends Object>, ? extends ItemBinder<Object, ? super RecyclerView.ViewHolder>>) (Map) binders);
    }
}
