package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerBinding;

import gg.Function0;
import t0.Intrinsics;
import wf.Unit;

public final class AddButtonViewHolder extends RecyclerView.ViewHolder {

    public final ContainerBinding binding;
    public final Function0<Unit> onClick;

    public AddButtonViewHolder(ContainerBinding binding, Function0<Unit> onClick) {
        super(binding.getRoot());
        Intrinsics.h(onClick, "onClick");
        this.binding = binding;
        this.onClick = onClick;
    }
}
