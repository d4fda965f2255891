/*
 * Forwards a long press on a list row to the holder's long-click callback, passing the row's
 * cosmetic id.
 */
package app.stored;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListLongClickListener implements View.OnLongClickListener {
    public final ListViewHolder holder;
    public final CosmeticListItem cosmetic;

    public ListLongClickListener(ListViewHolder holder, CosmeticListItem cosmetic) {
        this.holder = holder;
        this.cosmetic = cosmetic;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(cosmetic, "$storedCosmetic");
        holder.onLongClick.invoke(cosmetic.id);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
