package app.imagepicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding;
import app.model.CosmeticModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of the shopping-search results (an item's image and title); onClick picks the item.
 */
public final class CosmeticGridFragment extends RecyclerView.ViewHolder {
    public final ImageBinding binding;
    public final Function1<CosmeticModel, Unit> onClick;

    @SuppressWarnings("unchecked")
    public CosmeticGridFragment(ImageBinding binding, Function1<? super CosmeticModel, Unit> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = (Function1<CosmeticModel, Unit>) onClick;
    }
}
