/*
 * Adapter delegate that binds StateGroupHeader values into header rows. createViewHolder inflates
 * the two-text layout into a holder, and bind sets the header as the binding's item before forcing
 * pending bindings to run.
 */
package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.TwoTextBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemBinder;

public final class StateGroupHeaderDelegate extends ItemBinder {
    public StateGroupHeaderDelegate() {
        super(StateGroupHeader.class);
    }

    @Override
    public final int getViewType() {
        return R.layout.state_group_header_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TwoTextBinding binding = TwoTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new StateGroupHeaderViewHolder(binding);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        final StateGroupHeader oldHeader = (StateGroupHeader) oldItem;
        final StateGroupHeader newHeader = (StateGroupHeader) newItem;
        // Compares title and count together, since StateGroupHeader equality covers both fields.
        return Intrinsics.areEqual(oldHeader, newHeader);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        final StateGroupHeader oldHeader = (StateGroupHeader) oldItem;
        final StateGroupHeader newHeader = (StateGroupHeader) newItem;
        // Looks only at the title resource id; the count is not compared here.
        return oldHeader.titleId == newHeader.titleId;
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        final StateGroupHeaderViewHolder viewHolder = (StateGroupHeaderViewHolder) holder;
        // Executing at once makes the new title and label visible before the row is measured,
        // instead of on the next frame.
        viewHolder.binding.setItem((StateGroupHeader) item);
        viewHolder.binding.executePendingBindings();
    }
}
