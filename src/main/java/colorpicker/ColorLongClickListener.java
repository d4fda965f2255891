/*
 * Long-click listener shared by two lists, using kind to decide how to cast its holder and
 * payload. Kind 0 passes the ColorItem to the color holder's long-click callback. Any other kind
 * passes the stored cosmetic's id to the grid holder's callback. The holder and payload types must
 * match the kind, or the casts throw ClassCastException.
 */
package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stored.GridCosmetic;
import app.stored.GridViewHolder;

public final class ColorLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public ColorLongClickListener(RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    // Kind 0 handles a color item, any other kind a stored cosmetic.
    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                ColorViewHolder colorViewHolder = (ColorViewHolder) this.holder;
                ColorItem colorItem = (ColorItem) this.payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorItem, "$color");
                colorViewHolder.onLongClick.invoke(colorItem);
                // Returning true consumes the long press.
                return true;
            default:
                GridViewHolder gridViewHolder = (GridViewHolder) this.holder;
                GridCosmetic gridCosmetic = (GridCosmetic) this.payload;
                int viewType = GridViewHolder.VIEW_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridViewHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gridCosmetic, "$storedCosmetic");
                // Only the cosmetic's id leaves this listener, not the whole object.
                gridViewHolder.onLongClick.invoke(gridCosmetic.id);
                return true;
        }
    }
}
