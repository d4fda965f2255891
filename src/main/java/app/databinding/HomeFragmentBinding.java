/*
 * Declares the home screen's views and its HomeViewModel slot for HomeFragmentBindingImpl, which
 * maps the views and binds their visibility from the model. The superclass is told of 2 observable
 * local fields. The subclass uses slot 0 for the points flow and slot 1 for the categories flow.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mivivia.cosmetics.ui.home.HomeViewModel;

/** Binding of home_fragment (built by HomeFragmentBindingImpl). */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView appLogo;
    public final CoordinatorLayout coordinatorLayout;
    public final FloatingActionButton fab;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Set through setViewModel; null until a model is bound.
     */
    public HomeViewModel mViewModel;

    public HomeFragmentBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
            ImageView appLogo, CoordinatorLayout coordinatorLayout, FloatingActionButton fab,
            TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
        // 2 observable fields, matching slots 0 and 1 registered by the subclass in
        // executeBindings.
        super(_bindingComponent, _root, 2);
        this.appBarLayout = appBarLayout;
        this.appLogo = appLogo;
        this.coordinatorLayout = coordinatorLayout;
        this.fab = fab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public HomeViewModel getViewModel() {
        return mViewModel;
    }
}
