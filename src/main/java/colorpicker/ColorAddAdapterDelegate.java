/*
 * List item binder for the add-color button row. It handles ColorSingleton items and inflates the
 * color_add_item layout through data binding. The layout id doubles as its view type. On bind it
 * attaches a click listener to the row root, while the onClick callback passed in is handed to
 * each view holder.
 */
package colorpicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;

import app.ui.actions.ActionClickListener;

import app.databinding.AddButtonBinding;

public final class ColorAddAdapterDelegate extends ItemBinder {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public ColorAddAdapterDelegate(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        super(ColorSingleton.class);
        this.onClick = onClick;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ColorSingleton colorSingleton = (ColorSingleton) obj;
        ColorSingleton colorSingleton2 = (ColorSingleton) obj2;
        // The only item here is a marker, so any two are reported as having the same contents.
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ColorSingleton colorSingleton = (ColorSingleton) obj;
        ColorSingleton colorSingleton2 = (ColorSingleton) obj2;
        // Any two marker items also count as the same item, so a list update keeps the existing
        // row.
        return true;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int viewId = AddButtonBinding.INIT_FLAG;
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        AddButtonBinding addButtonBinding = (AddButtonBinding) DataBindingUtil.inflate(from, R.layout.color_add_item, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addButtonBinding, "inflate(\n            Lay…, parent, false\n        )");
        return new ColorAddViewHolder(addButtonBinding, this.onClick);
    }

    @Override
    public final int getViewType() {
        // DividerSpanSizeLookup reads view types the same way, comparing them with layout ids.
        return R.layout.color_add_item;
    }

    @Override
    public final void bind(Object obj, RecyclerView.ViewHolder holder) {
        ColorSingleton colorSingleton = (ColorSingleton) obj;
        ColorAddViewHolder colorAddViewHolder = (ColorAddViewHolder) holder;
        colorAddViewHolder.binding.getRoot().setOnClickListener(new ActionClickListener(colorAddViewHolder, 1));
        // Applies pending binding changes now, before the row is drawn.
        colorAddViewHolder.binding.executePendingBindings();
    }
}
