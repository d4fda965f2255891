package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalleryItemBinding;

import core.Unit;

import functions.ClickCallback;

import intrinsics.Intrinsics;

public final class GalleryViewHolder extends RecyclerView.ViewHolder
{
    public final GalleryItemBinding binding;
    public final ClickCallback<String, Unit> onClick;
    public final ClickCallback<String, Unit> onLongClick;

    public GalleryViewHolder(GalleryItemBinding binding, ClickCallback<? super String, Unit> onClick, ClickCallback<? super String, Unit> onLongClick)
    {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.binding = binding;
        this.onClick = (ClickCallback<String, Unit>) onClick;
        this.onLongClick = (ClickCallback<String, Unit>) onLongClick;
    }
}
