/*
 * Abstract base binding for the about screen. It keeps the layout's views that have ids as final
 * fields, plus the AboutViewModel variable. How setting the view model triggers a rebind is left
 * to the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.settings.about.AboutViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  public AboutFragmentBinding(Object _bindingComponent, View _root,
      FrameLayout container, ShadowScrollView scrollView, ImageView logoView, Toolbar toolbar) {
    // 2 is the number of observed local fields; the subclass watches minVersion in slot 0 and
    // isUpdateRequired in slot 1.
    super(_bindingComponent, _root, 2);
    this.bannerContainer = container;
    this.scrollView = scrollView;
    this.shadow = logoView;
    this.toolbar = toolbar;
  }

  public final FrameLayout bannerContainer;

  public final ShadowScrollView scrollView;

  public final ImageView shadow;

  public final Toolbar toolbar;

  public AboutViewModel mViewModel;

  public abstract void setViewModel(AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return mViewModel;
  }

}
