package app.search.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import app.databinding.AbstractIconBinding;

import app.ui.list.ChoiceClickListener;

import com.mivivia.cosmetics.R;

import gg.l_2;

import wf.n_2;

public final class  SearchResultAdapter extends ItemBinder {

    public final l_2<SearchUiModel, n_2> itemClickListener;

    public SearchResultAdapter(
            @NonNull final l_2<? super SearchUiModel, n_2> itemClickListener) {
        super(SearchUiModel.class);
        this.itemClickListener = (l_2<SearchUiModel, n_2>) itemClickListener;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchUiModel oldModel = (SearchUiModel) oldItem;
        SearchUiModel newModel = (SearchUiModel) newItem;
        return t0.f_2.b(oldModel.id, newModel.id);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return t0.f_2.b((SearchUiModel) oldItem, (SearchUiModel) newItem);
    }

    @Override
    public final int getViewType() {
        return R.layout.search_item;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder createViewHolder(@NonNull final ViewGroup parent) {
        AbstractIconBinding binding = AbstractIconBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        l_2<SearchUiModel, n_2> itemClickListener = this.itemClickListener;
        return new SearchViewHolder(binding, itemClickListener);
    }

    @Override
    public final void onBindViewHolder(Object item,
            RecyclerView.ViewHolder holder) {
        SearchUiModel model = (SearchUiModel) item;
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        searchViewHolder.binding.setItem(model);
        searchViewHolder.binding.getRoot()
                .setOnClickListener(new ChoiceClickListener(searchViewHolder, model, 3));
        searchViewHolder.binding.executePendingBindings();
    }
}
