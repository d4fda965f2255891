/*
 * Abstract base for the hot deal screen binding. It holds the progress indicator, the shadowed
 * recycler view, the scroll-to-top button, the swipe refresh layout, the toolbar and the current
 * view model. It declares four observed local fields to the superclass and offers an inflate
 * helper for the hot_deal_fragment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.hotdeal.HotDealViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class HotDealBinding extends ViewDataBinding {
    public static final int INIT_FLAG;
    public HotDealViewModel mViewModel;
    public final CircularProgressIndicator progressIndicator;
    public final ShadowRecyclerView recyclerView;
    public final ImageButton scrollToTopButton;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    static {
        INIT_FLAG = 0;
    }

    public HotDealBinding(Object _bindingComponent, View _root,
        CircularProgressIndicator progressIndicator, ShadowRecyclerView recyclerView,
        ImageButton scrollToTopButton, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        // The count 4 must cover local field ids 0 to 3, which HotDealBindingImpl uses for its
        // loading, empty, refreshing and items flows.
        super(_bindingComponent, _root, 4);
            this.progressIndicator = progressIndicator;
            this.recyclerView = recyclerView;
            this.scrollToTopButton = scrollToTopButton;
            this.swipeRefresh = swipeRefresh;
            this.toolbar = toolbar;
    }

    public abstract void setViewModel(HotDealViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, possibly null.
     */
    public HotDealViewModel getViewModel() {
        return mViewModel;
    }

    public static HotDealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_deal_fragment, root, attachToRoot, null);
    }
}
