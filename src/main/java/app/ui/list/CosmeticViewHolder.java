/*
 * View holder for cosmetic rows; it keeps the binding plus separate click and long-click callbacks
 * that both receive the row's Cosmetic. The listeners set in bind reach these callbacks through
 * the holder. Both callbacks are checked non-null on construction.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TemplateItemBinding;

import com.mivivia.cosmetics.shared.model.Cosmetic;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CosmeticViewHolder extends RecyclerView.ViewHolder {

    public final TemplateItemBinding binding;
    public final Function1<Cosmetic, Unit> onClick;
    public final Function1<Cosmetic, Unit> onLongClick;

    public CosmeticViewHolder(TemplateItemBinding binding, Function1<? super Cosmetic, Unit> onClick, Function1<? super Cosmetic, Unit> onLongClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        this.binding = binding;
        this.onClick = (Function1<Cosmetic, Unit>) onClick;
        this.onLongClick = (Function1<Cosmetic, Unit>) onLongClick;
    }
}
