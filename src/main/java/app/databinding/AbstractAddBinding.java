/*
 * Holds the add screen's banner container, shadowed list and toolbar, plus the view model that a
 * subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.add.AddViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class AbstractAddBinding extends ViewDataBinding {
  public AddViewModel mViewModel;

  public final FrameLayout bannerContainer;

  public final ShadowRecyclerView list;

  public final Toolbar toolbar;

  public AbstractAddBinding(final Object _bindingComponent, final View _root,
      final FrameLayout bannerContainer, final ShadowRecyclerView recyclerView,
      final Toolbar toolbar) {
    // The 2 is the number of observable field slots this binding can watch; the subclass registers
    // the category title and items flows in those two slots.
    super(_bindingComponent, _root, 2);
    this.bannerContainer = bannerContainer;
    this.list = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(final AddViewModel viewModel);

  public AddViewModel getViewModel() {
    return mViewModel;
  }
}
