/*
 * Span-size rule for a grid list. Each position's view type is read from the adapter, and divider
 * rows take the full row width.
 */
package colorpicker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import delegates.EmptyDelegate;

import java.util.Objects;

public final class DividerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;
    public final EmptyDelegate spanConfig;
    public final int spanCount;

    public DividerSpanSizeLookup(RecyclerView recyclerView, EmptyDelegate emptyDelegate, int spanCount) {
        this.recyclerView = recyclerView;
        this.spanConfig = emptyDelegate;
        this.spanCount = spanCount;
    }

    // Divider items take the whole row, every other item a single span.
    @Override
    public final int getSpanSize(int position) {
        Integer num;
        Integer num2;
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        if (adapter != null) {
            num = Integer.valueOf(adapter.getItemViewType(position));
        } else {
            num = null;
        }
        // Throws NullPointerException when the lookup was built with a null delegate.
        Objects.requireNonNull(this.spanConfig);
        // Example: with spanCount 4, an item_add_divider position gets 4 spans and any other
        // position gets 1. With no adapter the type is null, which also gives 1.
        if (num == null || num.intValue() != R.layout.item_add_divider) {
            num2 = 1;
        } else {
            num2 = Integer.valueOf(this.spanCount);
        }
        return num2.intValue();
    }
}
