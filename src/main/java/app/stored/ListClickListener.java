/*
 * Forwards a tap on a list row to the holder's click callback, passing that row's cosmetic id.
 */
package app.stored;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ListClickListener implements View.OnClickListener {
    public final ListViewHolder holder;
    public final CosmeticListItem cosmetic;

    public ListClickListener(ListViewHolder holder, CosmeticListItem cosmetic) {
        this.holder = holder;
        this.cosmetic = cosmetic;
    }

    @Override
    public final void onClick(View view) {
        // A null holder or item fails here with a named null-parameter error.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(cosmetic, "$storedCosmetic");
        holder.onClick.invoke(cosmetic.id);
    }
}
