/*
 * One click listener for four row kinds, chosen by type and casting the holder and data to match.
 * Type 0 sends a category's name, type 1 a ColorItem, type 2 a GridCosmetic's id, and any other
 * type a SearchUiModel, each to the holder's own onClick callback. A mismatch between type, holder
 * and data fails with ClassCastException when clicked.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import colorpicker.ColorViewHolder;
import com.mivivia.cosmetics.shared.model.Category;

import app.stored.GridViewHolder;
import app.stored.GridCosmetic;
import app.search.ui.SearchViewHolder;
import app.search.ui.SearchUiModel;
import colorpicker.ColorItem;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object data;


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategoryViewHolder holder = (CategoryViewHolder) this.holder;
                Category data = (Category) this.data;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$category");
                // Category rows report the name, not the Category object.
                holder.onClick.invoke(data.name());
                return;
            case 1:
                ColorViewHolder holder2 = (ColorViewHolder) this.holder;
                ColorItem data2 = (ColorItem) this.data;
                int i = ColorViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(data2, "$color");
                // Color rows pass the whole ColorItem to the callback.
                holder2.onClick.invoke(data2);
                return;
            case 2:
                GridViewHolder holder3 = (GridViewHolder) this.holder;
                GridCosmetic data3 = (GridCosmetic) this.data;
                int i2 = GridViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(holder3, "this$0");
                Intrinsics.checkNotNullParameter(data3, "$storedCosmetic");
                // Grid rows report only the stored cosmetic's id.
                holder3.onClick.invoke(data3.id);
                return;
            default:
                SearchViewHolder holder4 = (SearchViewHolder) this.holder;
                SearchUiModel data4 = (SearchUiModel) this.data;
                int i3 = SearchViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(holder4, "this$0");
                Intrinsics.checkNotNullParameter(data4, "$model");
                // Every type above 2 falls through to the search row branch.
                holder4.onClick.invoke(data4);
                return;
        }
    }

    /**
     * The type argument comes last and must agree with the classes of holder and data.
     */
    public ChoiceClickListener(RecyclerView.ViewHolder holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }
}
