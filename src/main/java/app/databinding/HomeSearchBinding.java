/*
 * Declares the search screen's binding: a shadowed result list, a search field and a
 * HomeSearchViewModel field, with setViewModel left to the subclass and getViewModel returning the
 * stored field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.home.search.HomeSearchViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class HomeSearchBinding extends ViewDataBinding {
    public final ShadowRecyclerView recyclerView;
    public HomeSearchViewModel mViewModel;
    public final SearchView search;
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public HomeSearchBinding(Object component, View root, ShadowRecyclerView recycler, SearchView view) {
        // Reserves two observed-field slots; the implementation uses 0 for the results flow and 1
        // for the empty flag.
        super((Object) component, root, 2);
        this.recyclerView = recycler;
        this.search = view;
    }

    public abstract void setViewModel(HomeSearchViewModel model);

    public HomeSearchViewModel getViewModel() {
        return mViewModel;
    }
}
