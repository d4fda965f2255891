/*
 * Declares the views of the add-template screen and leaves binding the template view model to a
 * subclass. The views run from the icon, name field and category icon to the save button, scroll
 * view and shadow. The subclass stores the model in viewModel for getTemplateViewModel to return.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

public abstract class AbstractAddTemplateBinding extends ViewDataBinding {
  public final Button saveButton;

  public final FrameLayout bannerContainer;

  public final AppCompatImageView icon;

  public final AppCompatEditText name;

  public final AppCompatImageView categoryIconView;

  public final ShadowScrollView scrollView;

  public final ImageView shadow;

  public final Toolbar toolbar;

  public AddTemplateViewModel viewModel;

  public AbstractAddTemplateBinding(final Object _bindingComponent,
      final View _root, final FrameLayout containerLayout,
      final AppCompatImageView cosmeticIconView,
      final AppCompatEditText nameEditText, final AppCompatImageView imageView,
      final Button addButton, final ShadowScrollView scrollView,
      final ImageView secondaryImageView, final Toolbar toolbar) {
    // The 5 reserves five observable field slots that a subclass can register flows or observables
    // in.
    super(_bindingComponent, _root, 5);
    // Parameter names differ from the fields they fill: addButton becomes saveButton,
    // cosmeticIconView becomes icon, nameEditText becomes name, imageView becomes categoryIconView
    // and secondaryImageView becomes shadow.
    this.bannerContainer = containerLayout;
    this.icon = cosmeticIconView;
    this.name = nameEditText;
    this.categoryIconView = imageView;
    this.saveButton = addButton;
    this.scrollView = scrollView;
    this.shadow = secondaryImageView;
    this.toolbar = toolbar;
  }

  public abstract void setTemplateViewModel(final AddTemplateViewModel templateViewModel);

  public AddTemplateViewModel getTemplateViewModel() {
    return viewModel;
  }
}
