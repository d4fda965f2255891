/*
 * Abstract base for the colour picker layout binding. It holds the banner container, the shadowed
 * recycler list, the toolbar and the current view model, and passes a count of one observed field
 * to the superclass, matching the single items flow that ColorPickerBindingImpl registers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class ColorPickerBinding extends ViewDataBinding {
    public ColorPickerViewModel mViewModel;
    public final FrameLayout bannerContainer;
    public final ShadowRecyclerView list;
    public final Toolbar toolbar;

    public ColorPickerBinding(Object _bindingComponent, View _root,
        FrameLayout container, ShadowRecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, 1);
            this.bannerContainer = container;
            this.list = recyclerView;
            this.toolbar = toolbar;
    }

    public abstract void setViewModel(ColorPickerViewModel viewModel);
}
