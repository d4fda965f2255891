/*
 * Holds a loading row's binding and the callback it calls with a page number; the binding's root
 * view becomes the row's item view. A null callback is rejected. The cast is sound because a
 * callback accepting any supertype of Integer also accepts Integer.
 */
package app.hotdeal;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EmptyBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.ClickCallback;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public final EmptyBinding binding;
    public final ClickCallback<Integer, Unit> onVisible;

    public LoadingViewHolder(EmptyBinding binding, ClickCallback<? super Integer, Unit> onVisible) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onVisible, "onVisible");
        this.binding = binding;
        this.onVisible = (ClickCallback<Integer, Unit>) onVisible;
    }
}
