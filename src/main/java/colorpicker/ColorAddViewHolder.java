/*
 * View holder for the add-color row that keeps its data binding and the click callback. The
 * constructor rejects a null callback by throwing a Kotlin null-check error.
 */
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddButtonBinding;

public final class ColorAddViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final AddButtonBinding binding;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    static {
        VIEW_TYPE = 0;
    }

    public ColorAddViewHolder(AddButtonBinding addButtonBinding, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        super(addButtonBinding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = addButtonBinding;
        this.onClick = onClick;
    }
}
