/*
 * RecyclerView holder that keeps a search row's binding and its click callback.
 */
package app.search.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractIconBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
  public static final int TYPE_ITEM = 0;
  public final AbstractIconBinding  binding;
  public final Function1<SearchUiModel, Unit> onClick;
  public SearchViewHolder(AbstractIconBinding binding, Function1<? super SearchUiModel, Unit> onClick) {
    super(binding.getRoot());
    this.binding = binding;
    // The unchecked cast stores the contravariant callback as an exact SearchUiModel consumer.
    this.onClick = (Function1<SearchUiModel, Unit>) onClick;
  }
}
