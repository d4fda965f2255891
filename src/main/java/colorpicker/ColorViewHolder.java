package colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractFrameBinding;

public final class ColorViewHolder extends RecyclerView.b0_2 {
    public static final int VIEW_TYPE;
    public final AbstractFrameBinding binding;
    public final gg.l_2<String, Boolean> isSelected;
    public final gg.l_2<ColorItem, wf.n_2> onClick;
    public final gg.l_2<ColorItem, wf.n_2> onLongClick;

    static {
        VIEW_TYPE = 0;
    }

    public ColorViewHolder(AbstractFrameBinding abstractFrameBinding, gg.l_2<? super ColorItem, wf.n_2> onClick, gg.l_2<? super ColorItem, wf.n_2> onLongClick, gg.l_2<? super String, Boolean> isSelected) {
        super(abstractFrameBinding.getRoot());
        t0.f_2.h(onClick, "onClick");
        t0.f_2.h(onLongClick, "onLongClick");
        t0.f_2.h(isSelected, "isSelected");
        this.binding = abstractFrameBinding;
        this.onClick = (gg.l_2<ColorItem, wf.n_2>) onClick;
        this.onLongClick = (gg.l_2<ColorItem, wf.n_2>) onLongClick;
        this.isSelected = (gg.l_2<String, Boolean>) isSelected;
    }
}
