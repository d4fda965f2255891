/*
 * Adapter for one fixed "add" button row in a list. It inflates item_add_button through data
 * binding and hands the stored onAddClick callback to each new holder. Its item class is
 * Singleton, and both comparison checks return true, so the row is treated as the same unchanged
 * item on every update.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerBinding;
import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class AddButtonAdapter extends ItemBinder {

    public final Function0<Unit> onAddClick;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int i = ContainerBinding.flags;
        DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ContainerBinding binding = (ContainerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_add_button, parent, false, dataBinderMapperImpl);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        Function0 onClick = onAddClick;
        return new AddButtonViewHolder(binding, onClick);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // There is only one button item, so any two values compare equal and the row is never
        // rebound for a content change.
        return true;
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        AddButtonViewHolder addButtonViewHolder = (AddButtonViewHolder) holder;
        // A ClickHandler of type 0 is built from the holder, which carries the onClick callback.
        addButtonViewHolder.binding.getRoot().setOnClickListener(new ClickHandler(addButtonViewHolder, 0));
        // Applies the binding right away so the row is complete before it is laid out.
        addButtonViewHolder.binding.executePendingBindings();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return true;
    }

    public AddButtonAdapter(Function0<Unit> callback) {
        // Singleton is the item class for this binder's only row.
        super(Singleton.class);
        onAddClick = callback;
    }

    @Override
    public final int getViewType() {
        return R.layout.item_add_button;
    }
}
