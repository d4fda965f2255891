/*
 * Abstract base for the notices screen binding, holding a banner container, the shadowed recycler
 * view, the toolbar and the current view model. It registers one observed local field with the
 * superclass and offers an inflate helper that builds the notices_fragment layout with no binding
 * component. setViewModel is left to an implementing subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.settings.notices.NoticesViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class NoticesBinding extends ViewDataBinding {
    public static final int INIT_FLAG;
    public NoticesViewModel mViewModel;
    public final FrameLayout bannerContainer;
    public final ShadowRecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        INIT_FLAG = 0;
    }

    public NoticesBinding(Object _bindingComponent, View _root,
        FrameLayout container, ShadowRecyclerView recyclerView, Toolbar toolbar) {
        // One local field slot is reserved for an observed value.
        super(_bindingComponent, _root, 1);
            this.bannerContainer = container;
            this.recyclerView = recyclerView;
            this.toolbar = toolbar;
    }

    public abstract void setViewModel(NoticesViewModel viewModel);

    public static NoticesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.notices_fragment, root, attachToRoot, null);
    }
}
