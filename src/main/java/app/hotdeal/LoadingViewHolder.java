package app.hotdeal;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final EmptyBinding binding;
    public final Function1<Integer, Unit> onVisible;

    public LoadingViewHolder(EmptyBinding binding, Function1<? super Integer, Unit> onVisible) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onVisible, "onVisible");
        this.binding = binding;
        this.onVisible = (Function1<Integer, Unit>) onVisible;
    }
}
