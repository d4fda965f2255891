package app.imagepicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageSearchButtonBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The footer row of the shopping-search results; onClick opens the image web search.
 */
public final class ImagePickerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;
    public final ImageSearchButtonBindingBase binding;
    public final Function0<Unit> onClick;

    public ImagePickerViewHolder(ImageSearchButtonBindingBase binding, Function0<Unit> onClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
    }
}
