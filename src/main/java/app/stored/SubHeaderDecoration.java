/*
 * Adds a top gap above group header rows in a RecyclerView. The gap is sized from a dimension
 * resource and skipped for the first rows of the list.
 */
package app.stored;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubHeaderDecoration extends RecyclerView.ItemDecoration
{
    public final int margin;

    public SubHeaderDecoration(Context context)
    {
        // The dimension is converted to whole pixels once, at construction.
        this.margin = context.getResources().getDimensionPixelSize(R.dimen.stored_food_list_sub_header_margin_top);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Clears every side first, so no offset from an earlier call survives on the reused rect.
        outRect.set(0, 0, 0, 0);
        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        // Only headers at adapter position 2 or later get the gap. Positions 0 and 1 stay flush,
        // and a holder with no position (-1) gets none.
        if (childViewHolder.getAdapterPosition() > 1 && childViewHolder.getItemViewType() == R.layout.state_group_header_item) {
            outRect.top = this.margin;
        } else {
            outRect.top = 0;
        }
    }
}
