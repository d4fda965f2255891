/*
 * Holds a hot deal row's binding and its click callback; the binding's root view becomes the row's
 * item view. A null callback is rejected. The cast is sound because a callback accepting any
 * supertype of HotDeal also accepts HotDeal.
 */
package app.hotdeal;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.model.HotDeal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.ClickCallback;

public final class HotDealViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final ClickCallback<HotDeal, Unit> onClick;

    public HotDealViewHolder(ItemBinding binding, ClickCallback<? super HotDeal, Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = (ClickCallback<HotDeal, Unit>) onClick;
    }
}
