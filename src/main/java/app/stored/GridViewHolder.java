/*
 * Row holder for grid cards. It keeps the card binding and the click and long-click callbacks,
 * each of which takes a cosmetic id.
 */
package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DdayCardBindingBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class GridViewHolder extends RecyclerView.ViewHolder
{
    public static final int VIEW_TYPE = 0;

    public final DdayCardBindingBase binding;
    public final Function1<String, Unit> onClick;
    public final Function1<String, Unit> onLongClick;

    public GridViewHolder(DdayCardBindingBase binding, Function1<? super String, Unit> onClick, Function1<? super String, Unit> onLongClick)
    {
        // binding is used before any check, so a null binding fails here with a
        // NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.binding = binding;
        // The cast to String-only callbacks holds because any function accepting a supertype of
        // String accepts a String.
        this.onClick = (Function1<String, Unit>) onClick;
        this.onLongClick = (Function1<String, Unit>) onLongClick;
    }
}
