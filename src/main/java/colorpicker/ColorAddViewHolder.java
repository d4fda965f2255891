package colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddButtonBinding;

public final class ColorAddViewHolder extends RecyclerView.b0_2 {
    public static final int VIEW_TYPE;
    public final AddButtonBinding binding;
    public final gg.a_2<wf.n_2> onClick;

    static {
        VIEW_TYPE = 0;
    }

    public ColorAddViewHolder(AddButtonBinding addButtonBinding, gg.a_2<wf.n_2> onClick) {
        super(addButtonBinding.getRoot());
        t0.f_2.h(onClick, "onClick");
        this.binding = addButtonBinding;
        this.onClick = onClick;
    }
}
