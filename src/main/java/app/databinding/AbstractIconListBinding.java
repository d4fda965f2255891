/*
 * Base binding for a screen with a toolbar, a banner FrameLayout and a ShadowRecyclerView list
 * driven by an IconViewModel. Subclasses bind it via setViewModel, and getViewModel returns
 * whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.icon.IconViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

public abstract class AbstractIconListBinding extends ViewDataBinding {
  public final FrameLayout bannerContainer;

  public final ShadowRecyclerView list;

  public final Toolbar toolbar;

  public IconViewModel mViewModel;

  public AbstractIconListBinding(Object component, View source, FrameLayout frame,
      ShadowRecyclerView list, Toolbar toolbar) {
    // The 1 is the count of observed objects, the single slot IconListBindingImpl uses for the
    // view model's StateFlow.
    super(component, source, 1);
    this.bannerContainer = frame;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(IconViewModel viewModel);

  public IconViewModel getViewModel() {
    return mViewModel;
  }
}
