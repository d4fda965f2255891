/*
 * Row holder for list summary cards. It keeps the card binding and the two callbacks that the
 * row's listeners call with a cosmetic id.
 */
package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryCardBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final SummaryCardBinding binding;
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onLongClick;

    public ListViewHolder(SummaryCardBinding binding, Function1<? super String, Unit> onClick, Function1<? super String, Unit> onLongClick) {
        // binding is dereferenced before any check, so a null binding fails with a
        // NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.binding = binding;
        // The narrowing cast holds because a function accepting any supertype of String also
        // accepts a String.
        this.onClick = (Function1<String, Unit>) onClick;
        this.onLongClick = (Function1<String, Unit>) onLongClick;
    }
}
