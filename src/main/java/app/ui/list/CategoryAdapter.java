/*
 * Binds Category items to item_add_category rows. Each new holder gets the isSelected predicate
 * and the click callback, both keyed by category name. bind reads the selection from isSelected,
 * and a click goes through ChoiceClickListener type 0, which reports the category name to
 * onCategoryClick.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryBinding;
import app.ui.ItemBinder;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.shared.model.Category;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CategoryAdapter extends ItemBinder {

    public final Function1<String, Boolean> isSelected;
    public final Function1<String, Unit> onCategoryClick;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layoutId = AbstractCategoryBinding.LAYOUT_ID;
        DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        AbstractCategoryBinding binding = (AbstractCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.item_add_category, parent, false, dataBinderMapperImpl);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        Function1 isSelected = this.isSelected;
        Function1 onCategoryClick = this.onCategoryClick;
        // The holder keeps both functions so that bind and the click listener can reach them
        // without the adapter.
        return new CategoryViewHolder(binding, isSelected, onCategoryClick);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents are judged by name only, so other fields of Category do not trigger a rebind.
        Category category = (Category)oldItem;
        return Intrinsics.areEqual(category.name(), ((Category)newItem).name());
    }

    @Override
    public final int getViewType() {
        return R.layout.item_add_category;
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        Category category = (Category)item;
        CategoryViewHolder oldItem = (CategoryViewHolder)holder;
        oldItem.binding.setCategory(category);
        oldItem.binding.getRoot().setOnClickListener(new ChoiceClickListener(oldItem, category, 0));
        // Selection is set from the predicate on every bind, so recycled rows show the current
        // choice. Example: a predicate that compares with the selected category marks only the row
        // whose name matches.
        oldItem.binding.getRoot().setSelected(oldItem.isSelected.invoke(category.name()).booleanValue());
        oldItem.binding.executePendingBindings();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {

        // Uses reference identity, so two distinct Category objects with the same name still count
        // as different items.
        return oldItem == newItem;
    }
    public CategoryAdapter(Function1<? super String, Boolean> isSelected, Function1<? super String, Unit> onCategoryClick) {
        super(Category.class);
        this.isSelected = (Function1<String, Boolean>)isSelected;
        this.onCategoryClick = (Function1<String, Unit>)onCategoryClick;
    }
}
