/*
 * View holder for a color swatch. It keeps its data binding along with the click, long-click and
 * selection callbacks that the bind step and the row listeners read.
 */
package colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractFrameBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final AbstractFrameBinding binding;
    /**
     * Given a color string, tells whether the row is drawn as selected.
     */
    public final kotlin.jvm.functions.Function1<String, Boolean> isSelected;
    public final kotlin.jvm.functions.Function1<ColorItem, kotlin.Unit> onClick;
    public final kotlin.jvm.functions.Function1<ColorItem, kotlin.Unit> onLongClick;

    static {
        VIEW_TYPE = 0;
    }

    public ColorViewHolder(AbstractFrameBinding abstractFrameBinding, kotlin.jvm.functions.Function1<? super ColorItem, kotlin.Unit> onClick, kotlin.jvm.functions.Function1<? super ColorItem, kotlin.Unit> onLongClick, kotlin.jvm.functions.Function1<? super String, Boolean> isSelected) {
        super(abstractFrameBinding.getRoot());
        // Each callback is required, and a null one throws a Kotlin null-check error that names
        // it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        this.binding = abstractFrameBinding;
        // The casts only narrow the wildcard types, and the adapter calls these callbacks with
        // ColorItem and String arguments.
        this.onClick = (kotlin.jvm.functions.Function1<ColorItem, kotlin.Unit>) onClick;
        this.onLongClick = (kotlin.jvm.functions.Function1<ColorItem, kotlin.Unit>) onLongClick;
        this.isSelected = (kotlin.jvm.functions.Function1<String, Boolean>) isSelected;
    }
}
