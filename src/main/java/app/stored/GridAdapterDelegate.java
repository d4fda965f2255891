/*
 * Binds GridCosmetic items into grid cards for a multi-type adapter built on ItemBinder. The
 * adapter calls the two diff methods to decide whether a row shows the same cosmetic and whether
 * it must be rebound. It uses getViewType to route items here, createViewHolder to inflate a card,
 * and bind to fill the card and attach listeners that carry the callbacks given at construction.
 */
package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DdayCardBindingBase;
import app.ui.ItemBinder;
import app.ui.list.ChoiceClickListener;

import colorpicker.ColorLongClickListener;

import com.mivivia.cosmetics.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GridAdapterDelegate extends ItemBinder
{
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onLongClick;

    public GridAdapterDelegate(Function1<? super String, Unit> onClick, Function1<? super String, Unit> onLongClick)
    {
        // Passes GridCosmetic to ItemBinder as the item class this binder handles.
        super(GridCosmetic.class);
        this.onClick = (Function1<String, Unit>) onClick;
        this.onLongClick = (Function1<String, Unit>) onLongClick;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem)
    {
        GridCosmetic oldItem2 = (GridCosmetic)oldItem;
        GridCosmetic newItem2 = (GridCosmetic)newItem;
        // Identity is the id alone, so an edited cosmetic keeps its row and is treated as a
        // change, not a remove plus insert.
        return Intrinsics.areEqual(oldItem2.id, newItem2.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem)
    {
        GridCosmetic oldItem2 = (GridCosmetic)oldItem;
        GridCosmetic newItem2 = (GridCosmetic)newItem;
        // Full equality includes todayTimeMillis, so items rebuilt for a new day are rebound even
        // if nothing else changed.
        return Intrinsics.areEqual((GridCosmetic)oldItem2, (GridCosmetic)newItem2);
    }

    @Override
    public final int getViewType()
    {
        // The layout id doubles as the view type, and GridSpanLookup compares against it to give
        // grid cards one column.
        return R.layout.stored_cosmetic_grid_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        DdayCardBindingBase inflate = DdayCardBindingBase.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new GridViewHolder(inflate, this.onClick, this.onLongClick);
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder)
    {
        GridCosmetic nativeAd = (GridCosmetic)item;
        GridViewHolder summaryHolder = (GridViewHolder)holder;
        summaryHolder.binding.setViewModel(nativeAd);
        // Applies the new item at once, so a recycled card does not show the previous item's data
        // for a frame.
        summaryHolder.binding.executePendingBindings();
        // Listeners are replaced on every bind so they capture the current item, not the one the
        // recycled holder showed before.
        summaryHolder.binding.cardView.setOnClickListener(new ChoiceClickListener(summaryHolder, nativeAd, 2));
        summaryHolder.binding.cardView.setOnLongClickListener(new ColorLongClickListener(summaryHolder, nativeAd, 1));
    }
}
