/*
 * Declares a category row's icon and name views and the Category it shows; a subclass's
 * setCategory stores the model and schedules a refresh.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mivivia.cosmetics.shared.model.Category;

public abstract class AbstractCategoryBinding extends ViewDataBinding {
  public static final int LAYOUT_ID = 0;

  public Category mCategory;

  public final AppCompatImageView iconView;

  public final AppCompatTextView nameView;

  public AbstractCategoryBinding(final Object _bindingComponent,
      final View _root, final AppCompatImageView iconView,
      final AppCompatTextView nameView) {
    // No observable field slots: the category is only replaced as a whole through setCategory.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.nameView = nameView;
  }

  public abstract void setCategory(final Category category);
}
