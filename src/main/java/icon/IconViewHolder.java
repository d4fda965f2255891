/*
 * Holds one icon list row. The binding's root view goes to the base holder, and the holder keeps
 * the binding plus two functions: one that takes an Icon and returns Unit, and one that maps a
 * String to a Boolean.
 */
package icon;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.shared.model.Icon;

import app.databinding.IconImageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View Holder for a [Icon] RecyclerView list item.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ICON = 0;

    @NonNull
    public final IconImageBinding binding;
    @NonNull
    public final Function1<Icon, Unit> onClick;
    @NonNull
    public final Function1<String, Boolean> isSelected;

    @SuppressWarnings("unchecked")
    public IconViewHolder(@NonNull IconImageBinding binding,
                   @NonNull Function1<? super Icon, Unit> onClick,
                   @NonNull Function1<? super String, Boolean> isSelected) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelected, "isSelected");

        this.binding = binding;
        // The unchecked casts only narrow the wildcard types the constructor accepts; the function
        // objects are stored as they are.
        this.onClick = (Function1<Icon, Unit>) onClick;
        this.isSelected = (Function1<String, Boolean>) isSelected;
    }
}
