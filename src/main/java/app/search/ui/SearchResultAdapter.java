/*
 * Binds SearchUiModel items into a RecyclerView list via the ItemBinder base. It inflates the
 * search_item layout into a SearchViewHolder, and on each bind it pushes the model into the
 * binding and installs a click listener. Item identity is the model's id, and content equality
 * uses the model's full equals.
 */
package app.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import app.databinding.AbstractIconBinding;

import app.ui.list.ChoiceClickListener;

import com.mivivia.cosmetics.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class  SearchResultAdapter extends ItemBinder {

    public final Function1<SearchUiModel, Unit> itemClickListener;

    public SearchResultAdapter(
            @NonNull final Function1<? super SearchUiModel, Unit> itemClickListener) {
        super(SearchUiModel.class);
        // The unchecked cast narrows a consumer of any SearchUiModel supertype to the exact type
        // stored by the holder.
        this.itemClickListener = (Function1<SearchUiModel, Unit>) itemClickListener;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchUiModel oldModel = (SearchUiModel) oldItem;
        SearchUiModel newModel = (SearchUiModel) newItem;
        // Rows with the same id count as the same item, even when their name, icon or query text
        // differ.
        return Intrinsics.areEqual(oldModel.id, newModel.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Compares all four fields through SearchUiModel.equals, so any field change triggers a
        // rebind.
        return Intrinsics.areEqual((SearchUiModel) oldItem, (SearchUiModel) newItem);
    }

    @Override
    public final int getViewType() {
        // The layout resource id doubles as the view type.
        return R.layout.search_item;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull final ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the row itself.
        AbstractIconBinding binding = AbstractIconBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        Function1<SearchUiModel, Unit> itemClickListener = this.itemClickListener;
        return new SearchViewHolder(binding, itemClickListener);
    }

    @Override
    public final void bind(Object item,
            RecyclerView.ViewHolder holder) {
        SearchUiModel model = (SearchUiModel) item;
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        searchViewHolder.binding.setItem(model);
        searchViewHolder.binding.getRoot()
                .setOnClickListener(new ChoiceClickListener(searchViewHolder, model, 3));
        // Applies the pending bindings now, so the row is correct before it is laid out instead of
        // on the next frame.
        searchViewHolder.binding.executePendingBindings();
    }
}
