package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractIconBinding;

import gg.l_2;

import wf.n_2;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
  public static final int TYPE_ITEM = 0;
  public final AbstractIconBinding  binding;
  public final l_2<SearchUiModel, n_2> onClick;
  public SearchViewHolder(AbstractIconBinding binding, l_2<? super SearchUiModel, n_2> onClick) {
    super(binding.getRoot());
    this.binding = binding;
    this.onClick = (l_2<SearchUiModel, n_2>) onClick;
  }
}
