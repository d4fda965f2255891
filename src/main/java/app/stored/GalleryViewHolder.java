/*
 * Row holder for the gallery layout. It keeps the inflated binding and the two id callbacks that
 * the row's click listeners call.
 */
package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GalleryItemBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryViewHolder extends RecyclerView.ViewHolder
{
    public final GalleryItemBinding binding;
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onLongClick;

    public GalleryViewHolder(GalleryItemBinding binding, Function1<? super String, Unit> onClick, Function1<? super String, Unit> onLongClick)
    {
        // binding is dereferenced here, so a null binding fails with a NullPointerException rather
        // than with a named check.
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
