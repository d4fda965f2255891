package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stored.GridCosmetic;
import app.stored.GridViewHolder;

public final class ColorLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.b0_2 holder;
    public final Object payload;

    public ColorLongClickListener(RecyclerView.b0_2 holder, Object payload, int kind) {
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
                t0.f_2.h(colorViewHolder, "this$0");
                t0.f_2.h(colorItem, "$color");
                colorViewHolder.onLongClick.m(colorItem);
                return true;
            default:
                GridViewHolder gridViewHolder = (GridViewHolder) this.holder;
                GridCosmetic gridCosmetic = (GridCosmetic) this.payload;
                int viewType = GridViewHolder.VIEW_TYPE;
                t0.f_2.h(gridViewHolder, "this$0");
                t0.f_2.h(gridCosmetic, "$storedCosmetic");
                gridViewHolder.onLongClick.m(gridCosmetic.id);
                return true;
        }
    }
}
