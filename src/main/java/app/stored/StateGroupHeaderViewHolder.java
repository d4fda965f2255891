/*
 * View holder that keeps the two-text binding for a group header row; its root is the item view.
 */
package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;

public final class StateGroupHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TwoTextBinding binding;

    public StateGroupHeaderViewHolder(TwoTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
