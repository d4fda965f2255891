/*
 * View holder for category rows; it keeps the binding, the predicate that decides whether a name
 * is selected, and the callback invoked with a category's name on click. Both functions are
 * checked non-null when the holder is built.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final AbstractCategoryBinding binding;
    public final Function1<String, Boolean> isSelected;
    public final Function1<String, Unit> onClick;

    public CategoryViewHolder(AbstractCategoryBinding binding, Function1<? super String, Boolean> isSelected, Function1<? super String, Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.isSelected = (Function1<String, Boolean>) isSelected;
        this.onClick = (Function1<String, Unit>) onClick;
    }
}
