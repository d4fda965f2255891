package app.hotdeal;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.model.HotDeal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotDealViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final Function1<HotDeal, Unit> onClick;

    public HotDealViewHolder(ItemBinding binding, Function1<? super HotDeal, Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = (Function1<HotDeal, Unit>) onClick;
    }
}
