/*
 * Forwards a long press on a gallery row to the holder's long-click callback, passing the row's
 * cosmetic id.
 */
package app.stored;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryLongClickListener implements View.OnLongClickListener {
    public final GalleryViewHolder holder;
    public final GalleryCosmetic cosmetic;

    public GalleryLongClickListener(GalleryViewHolder holder, GalleryCosmetic cosmetic) {
        this.holder = holder;
        this.cosmetic = cosmetic;
    }

    @Override
    public final boolean onLongClick(View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(cosmetic, "$storedCosmetic");
        holder.onLongClick.invoke(cosmetic.id);
        // Returning true consumes the long press, so no ordinary click is dispatched after it.
        return true;
    }
}
