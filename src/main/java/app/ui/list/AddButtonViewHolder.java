/*
 * View holder for the add button row; it keeps the inflated binding and the click callback that
 * bind later wires to the root view.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AddButtonViewHolder extends RecyclerView.ViewHolder {

    public final ContainerBinding binding;
    public final Function0<Unit> onClick;

    public AddButtonViewHolder(ContainerBinding binding, Function0<Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
    }
}
