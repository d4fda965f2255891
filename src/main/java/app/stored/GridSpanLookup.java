package app.stored;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

/**
 * Span size lookup for the GridLayoutManager.
 * Grid items take a single column; every other view type spans the whole row.
 */
public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final RecyclerView recyclerView;
    public final GridAdapterDelegate delegate;
    public final int spanCount;

    public GridSpanLookup(RecyclerView recyclerView, GridAdapterDelegate delegate, int spanCount) {
        this.recyclerView = recyclerView;
        this.delegate = delegate;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
        Integer viewType = adapter != null ? Integer.valueOf(adapter.getItemViewType(position)) : null;
        return (viewType == null || viewType.intValue() != R.layout.stored_cosmetic_grid_item) ? this.spanCount : 1;
    }
}
