package icon;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.shared.model.Icon;

import app.databinding.IconImageBinding;

import gg.l_2;

import wf.n_2;

/**
 * View Holder for a [Icon] RecyclerView list item.
 */
public final class IconViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_ICON = 0;

    @NonNull
    public final IconImageBinding binding;
    @NonNull
    public final l_2<Icon, n_2> onClick;
    @NonNull
    public final l_2<String, Boolean> isSelected;

    @SuppressWarnings("unchecked")
    public IconViewHolder(@NonNull IconImageBinding binding,
                   @NonNull l_2<? super Icon, n_2> onClick,
                   @NonNull l_2<? super String, Boolean> isSelected) {
        super(binding.getRoot());
        t0.f_2.h(onClick, "onClick");
        t0.f_2.h(isSelected, "isSelected");

        this.binding = binding;
        this.onClick = (l_2<Icon, n_2>) onClick;
        this.isSelected = (l_2<String, Boolean>) isSelected;
    }
}
