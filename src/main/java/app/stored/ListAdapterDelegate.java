/*
 * Binds CosmeticListItem values into summary cards for the list layout of an ItemBinder-based
 * adapter. The diff methods decide row identity and whether to rebind. The layout id serves as the
 * view type, createViewHolder inflates a card and wraps it with the two callbacks, and bind fills
 * the card and attaches a click listener and a long-click listener that report the item's id.
 */
package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryCardBinding;
import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ListAdapterDelegate extends ItemBinder {
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onLongClick;

    public ListAdapterDelegate(Function1<? super String, Unit> onClick, Function1<? super String, Unit> onLongClick) {
        // Passes CosmeticListItem to ItemBinder as the item class this binder handles.
        super(CosmeticListItem.class);
        this.onClick = (Function1<String, Unit>) onClick;
        this.onLongClick = (Function1<String, Unit>) onLongClick;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CosmeticListItem oldItemList = (CosmeticListItem) oldItem;
        CosmeticListItem newItemList = (CosmeticListItem) newItem;
        // Two rows count as the same item when their ids match, even if other fields changed.
        return Intrinsics.areEqual(oldItemList.id, newItemList.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CosmeticListItem oldItemList = (CosmeticListItem) oldItem;
        CosmeticListItem newItemList = (CosmeticListItem) newItem;
        // Relies on CosmeticListItem's own equals, so whether a row is rebound depends on which
        // fields that type compares.
        return Intrinsics.areEqual(oldItemList, newItemList);
    }

    @Override
    public final int getViewType() {
        // The layout resource id doubles as the view type, keeping it distinct from the grid and
        // gallery binders.
        return R.layout.stored_cosmetic_list_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the item view itself.
        SummaryCardBinding inflate = SummaryCardBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
        return new ListViewHolder(inflate, this.onClick, this.onLongClick);
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        CosmeticListItem nativeAd = (CosmeticListItem) item;
        ListViewHolder summaryHolder = (ListViewHolder) holder;
        summaryHolder.binding.setViewModel(nativeAd);
        // Forces the binding to apply now, so a recycled card does not briefly show stale data.
        summaryHolder.binding.executePendingBindings();
        // New listeners are built on each bind so they carry the item now shown, not the one the
        // holder showed earlier.
        summaryHolder.binding.cardView.setOnClickListener(new ListClickListener(summaryHolder, nativeAd));
        summaryHolder.binding.cardView.setOnLongClickListener(new ListLongClickListener(summaryHolder, nativeAd));
    }
}
