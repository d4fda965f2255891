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
  public final Button addButton;

  public final FrameLayout containerLayout;

  public final AppCompatImageView cosmeticIconView;

  public final AppCompatEditText nameEditText;

  public final AppCompatImageView imageView;

  public final ShadowScrollView scrollView;

  public final ImageView secondaryImageView;

  public final Toolbar toolbar;

  public AddTemplateViewModel mTemplateViewModel;

  public AbstractAddTemplateBinding(final Object _bindingComponent,
      final View _root, final FrameLayout containerLayout,
      final AppCompatImageView cosmeticIconView,
      final AppCompatEditText nameEditText, final AppCompatImageView imageView,
      final Button addButton, final ShadowScrollView scrollView,
      final ImageView secondaryImageView, final Toolbar toolbar) {
    super(_bindingComponent, _root, 5);
    this.containerLayout = containerLayout;
    this.cosmeticIconView = cosmeticIconView;
    this.nameEditText = nameEditText;
    this.imageView = imageView;
    this.addButton = addButton;
    this.scrollView = scrollView;
    this.secondaryImageView = secondaryImageView;
    this.toolbar = toolbar;
  }

  public abstract void setTemplateViewModel(final AddTemplateViewModel templateViewModel);
}
