/*
 * List item binder for color swatches. It handles ColorItem entries, inflates the color_item
 * layout through data binding, and builds view holders that carry the click, long-click and
 * selection callbacks. Binding sets the item as the binding model and wires a click listener. It
 * adds a long-click listener for custom colors only, and sets the row's selected state from the
 * selection predicate.
 */
package colorpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;

import app.databinding.AbstractFrameBinding;

import app.ui.list.ChoiceClickListener;

public final class ColorListAdapterDelegate extends ItemBinder {
    public final kotlin.jvm.functions.Function1<ColorItem, kotlin.Unit> onClick;
    public final kotlin.jvm.functions.Function1<ColorItem, kotlin.Unit> onLongClick;
    /**
     * The default predicate returns false for every string, so no row is drawn as selected.
     */
    public final kotlin.jvm.functions.Function1<String, Boolean> isSelected = ReturnsFalseFilter.INSTANCE;

    public ColorListAdapterDelegate(kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 onLongClick) {
        super(ColorItem.class);
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ColorItem colorItem = (ColorItem) obj;
        ColorItem colorItem2 = (ColorItem) obj2;
        // Only colorString is compared, so a change in isCustom alone does not count as a content
        // change.
        return kotlin.jvm.internal.Intrinsics.areEqual(colorItem.colorString, colorItem2.colorString);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ColorItem colorItem = (ColorItem) obj;
        ColorItem colorItem2 = (ColorItem) obj2;
        // Item identity is also the color string, so two items with the same string count as one.
        return kotlin.jvm.internal.Intrinsics.areEqual(colorItem.colorString, colorItem2.colorString);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int sourceIndex = AbstractFrameBinding.SOURCE_INDEX;
        AbstractFrameBinding abstractFrameBinding = (AbstractFrameBinding) DataBindingUtil.inflate(from, R.layout.color_item, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(abstractFrameBinding, "inflate(\n            Lay…, parent, false\n        )");
        // The holder keeps the callbacks, so the listeners built in bind read them from the
        // holder.
        return new ColorViewHolder(abstractFrameBinding, this.onClick, this.onLongClick, this.isSelected);
    }

    @Override
    public final int getViewType() {
        return R.layout.color_item;
    }

    @Override
    public final void bind(Object obj, RecyclerView.ViewHolder holder) {
        ColorItem colorItem = (ColorItem) obj;
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        boolean selected = true;
        colorViewHolder.binding.setModel(colorItem);
        colorViewHolder.binding.getRoot().setOnClickListener(new ChoiceClickListener(colorViewHolder, colorItem, 1));
        View root = colorViewHolder.binding.getRoot();
        // Only custom colors react to a long press.
        if (colorItem.isCustom) {
            root.setOnLongClickListener(new ColorLongClickListener(colorViewHolder, colorItem, 0));
        } else {
            // Holders are recycled, so a listener left over from a previous custom color must be
            // cleared here.
            root.setOnLongClickListener((View.OnLongClickListener) null);
        }
        View root2 = colorViewHolder.binding.getRoot();
        // Example: with the default predicate, invoke returns false, so selected becomes false and
        // the row root is not selected.
        if (!colorViewHolder.isSelected.invoke(colorItem.colorString).booleanValue()) {
            selected = false;
        }
        root2.setSelected(selected);
        colorViewHolder.binding.executePendingBindings();
    }
}
