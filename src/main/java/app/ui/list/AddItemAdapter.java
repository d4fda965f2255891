/*
 * Adapter that serves two kinds of rows, picked by viewType. Value 0 gives cosmetic rows from
 * item_add_cosmetic with CosmeticViewHolder, and any other value gives icon rows from icon_item
 * with IconViewHolder. For cosmetic rows the two callbacks are the click and long-click handlers.
 * For icon rows both callbacks go to IconViewHolder, and bind reads its isSelected function. Every
 * method switches on the same viewType, so items passed in must match the chosen kind.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TemplateItemBinding;
import app.databinding.IconImageBinding;
import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.shared.model.Icon;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import icon.IconViewHolder;
import icon.IconClickListener;

public final class AddItemAdapter extends ItemBinder {

    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;
    public final int viewType;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater;
        DataBindingComponent dataBinderMapperImpl;

        // Both branches reject a null parent, inflate without attaching, and pass the same two
        // callbacks to the new holder.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                layoutInflater = LayoutInflater.from(parent.getContext());
                int index = TemplateItemBinding.DEFAULT_INDEX;
                dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
                TemplateItemBinding binding = (TemplateItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_add_cosmetic, parent, false, dataBinderMapperImpl);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
                Function1 primaryCallback = this.primaryCallback;
                Function1 secondaryCallback = this.secondaryCallback;
                return new CosmeticViewHolder(binding, primaryCallback, secondaryCallback);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                layoutInflater = LayoutInflater.from(parent.getContext());
                int index2 = IconImageBinding.EMPTY_FLAG;
                dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
                IconImageBinding binding2 = (IconImageBinding) DataBindingUtil.inflate(layoutInflater, R.layout.icon_item, parent, false, dataBinderMapperImpl);
                Intrinsics.checkNotNullExpressionValue(binding2, "inflate(\n               …rent, false\n            )");
                Function1 primaryCallback2 = this.primaryCallback;
                Function1 secondaryCallback2 = this.secondaryCallback;
                return new IconViewHolder(binding2, primaryCallback2, secondaryCallback2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // A cosmetic row matches only an equal CosmeticUiModel (same cosmetic, name and isNew).
        // Icon rows match by resource id, so two Icons with the same resId count as one item.
        switch (this.viewType) {
            case 0:
                return Intrinsics.areEqual(oldItem, newItem);
            default:
                return ((Icon) oldItem).getResId() == ((Icon) newItem).getResId();
        }
    }

    @Override
    public final int getViewType() {
        // The layout resource id doubles as the view type, so each branch reports its own layout.
        switch (this.viewType) {
            case 0:
                return R.layout.item_add_cosmetic;
            default:
                return R.layout.icon_item;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Cosmetic contents count as unchanged when the wrapped cosmetics share an id, and icons
        // when their names match.
        switch (this.viewType) {
            case 0:
                return Intrinsics.areEqual(((CosmeticUiModel) oldItem).cosmetic.getId(), ((CosmeticUiModel) newItem).cosmetic.getId());
            default:
                return Intrinsics.areEqual(((Icon) oldItem).name(), ((Icon) newItem).name());
        }
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                CosmeticUiModel cosmeticUiModel = (CosmeticUiModel) item;
                CosmeticViewHolder itemAdd = (CosmeticViewHolder) holder;
                itemAdd.binding.setTemplate(cosmeticUiModel);
                itemAdd.binding.getRoot().setOnClickListener(new AddItemClickListener(itemAdd, cosmeticUiModel, 0));
                // Only custom cosmetics get a long-click listener. Passing null otherwise clears a
                // listener left on a recycled row from an earlier custom cosmetic.
                itemAdd.binding.getRoot().setOnLongClickListener(cosmeticUiModel.cosmetic.isCustom() ? new CosmeticLongClickListener(itemAdd, cosmeticUiModel) : null);
                itemAdd.binding.executePendingBindings();
                return;
            default:
                Icon oldItem = (Icon) item;
                IconViewHolder icon = (IconViewHolder) holder;
                icon.binding.setIcon(oldItem);
                icon.binding.getRoot().setOnClickListener(new IconClickListener(icon, oldItem, 1));
                // Selection state comes from the holder's isSelected callback, which takes the
                // icon's name. It is set on every bind so recycled rows do not keep a stale
                // highlight.
                icon.binding.getRoot().setSelected(((Boolean) icon.isSelected.invoke(oldItem.name())).booleanValue());
                icon.binding.executePendingBindings();
                return;
        }
    }

    public AddItemAdapter(Function1 primaryCallback, Function1 secondaryCallback, int viewType) {
        // The item class is Icon only when viewType is exactly 1; any other value registers
        // CosmeticUiModel.
        super(viewType != 1 ? CosmeticUiModel.class : Icon.class);
        this.viewType = viewType;

        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
    }
}
