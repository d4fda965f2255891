/*
 * Shows one Category as an icon and a name, both read as resource ids from the model. setCategory
 * stores the category, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 for a
 * full bind. executeBindings takes both bits under the lock and rewrites both views when either is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mivivia.cosmetics.shared.model.Category;
import com.mivivia.cosmetics.shared.model.Icon;

import adapters.BindingAdapters;

public final class CategoryItemBinding extends AbstractCategoryBinding {
  public long dirtyFlags = 0xffffffffffffffffL;

  public CategoryItemBinding(final DataBindingComponent bindingComponent, final View root) {
    // Three slots, all filled from binding tags since no id map is passed: root, icon and name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CategoryItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2]);
    // Clearing the tags stops these views being mapped again; the root is then tagged with this
    // binding and a full bind is scheduled.
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable field slots were reserved, so no field change can arrive that needs handling.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setCategory((Category) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCategory(final Category category) {
    this.mCategory = category;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final Category category = mCategory;
    int categoryNameResId = 0;
    int iconResId = 0;
    Icon categoryIcon = null;
    // With a null category, or a category without an icon, the matching id stays 0 and is still
    // passed on to the views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (category != null) {
        categoryIcon = category.getIcon();
        categoryNameResId = category.getNameResId();
      }
      if (categoryIcon != null) {
        iconResId = categoryIcon.getResId();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setImageResource(this.iconView, iconResId);
      this.nameView.setText(categoryNameResId);
    }
  }
}
