package icon;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import java.util.Objects;

import delegates.EmptyDelegate;

/**
 * The DividerSpanSizeLookup lookup class for grid span counts for the {@link RecyclerView}.
 * Divider items fill the whole row, all other items take a single span.
 */
public final class DividerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyDelegate spanSizeConfig;
	public final int spanCount;

    public DividerSpanSizeLookup(@NonNull RecyclerView paramRecyclerView,
								 @NonNull EmptyDelegate paramSpanSizeConfig,
								 int paramSpanCount) {
        super();
        recyclerView = paramRecyclerView;
        spanSizeConfig = paramSpanSizeConfig;
        spanCount = paramSpanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Calculates the RecyclerView's item's span size
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Integer type = adapter != null ? adapter.getItemViewType(position) : null;
        Objects.requireNonNull(spanSizeConfig);
        return type != null && type == R.layout.item_add_divider ? spanCount : 1;
    }
}
