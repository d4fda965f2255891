/*
 * Grid span rule that makes divider rows fill a whole row while every other item takes one span.
 * It asks the RecyclerView's current adapter for the item's view type, which is a layout id, and
 * compares it with the divider layout.
 */
package app.ui.list;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import java.util.Objects;

import delegates.EmptyDelegate;

public final class DividerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final RecyclerView recyclerView;
    public final EmptyDelegate decoration;
    public final int spanCount;

    @Override
    public final int getSpanSize(int position) {
        Integer valueOf;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            valueOf = Integer.valueOf(adapter.getItemViewType(position));
        } else {
            valueOf = null;
        }
        Objects.requireNonNull(decoration);
        // With no adapter, or any type other than the divider layout, the item takes one span.
        // Example: with spanCount 3, a divider takes all 3 spans and the next item starts a new
        // row.
        if (valueOf == null || valueOf.intValue() != R.layout.item_add_divider) {
            return 1;
        }
        return spanCount;
    }

    public DividerSpanSizeLookup(RecyclerView recyclerView, EmptyDelegate decoration, int spanCount) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.spanCount = spanCount;
    }
}
