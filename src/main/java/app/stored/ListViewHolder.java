package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryCardBinding;

import functions.ClickCallback;

import intrinsics.Intrinsics;

import core.Unit;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final SummaryCardBinding binding;
    public final ClickCallback<String, Unit> onClick;
    public final ClickCallback<String, Unit> onLongClick;

    public ListViewHolder(SummaryCardBinding binding, ClickCallback<? super String, Unit> onClick, ClickCallback<? super String, Unit> onLongClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.binding = binding;
        this.onClick = (ClickCallback<String, Unit>) onClick;
        this.onLongClick = (ClickCallback<String, Unit>) onLongClick;
    }
}
