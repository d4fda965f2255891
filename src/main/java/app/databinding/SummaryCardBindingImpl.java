/*
 * Draws a CosmeticListItem onto the card: colour swatch, D-day label with its colours, icon and
 * title. setViewModel and invalidateAll record work in dirtyFlags and ask for a rebind;
 * executeBindings later takes and clears the flags under the object's lock, derives every shown
 * value from the item and writes all views in one pass. Bit 0x1 means a new item and 0x2 a full
 * refresh; higher bits live only inside one pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.mivivia.cosmetics.R;

import adapters.BindingAdapters;
import app.stored.CosmeticListItem;
import kotlin.text.StringsKt;
import styles.DdayStyles;

public final class SummaryCardBindingImpl extends SummaryCardBinding {
  /**
   * Puts the two layout ids that carry no binding expression into slots 6 and 7 of the array
   * mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.card_view_layout, 6);
    sViewsWithIds.put(R.id.card_view, 7);
  }

  public final View cardDivider;

  public long dirtyFlags = -1;

  public SummaryCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // 8 is the size of that views array, one slot per view the layout tags or sViewsWithIds lists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SummaryCardBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (MaterialCardView) bindings[7],
            (View) bindings[4], (TextView) bindings[1],
            (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
    final ConstraintLayout cardViewLayout = (ConstraintLayout) bindings[6];
    this.dividerView.setTag(null);
    this.iconImage.setTag(null);
    this.labelImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.cardDivider = (View) bindings[5];
    this.cardDivider.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the card is drawn on the first pass even before any item is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits rather than adding to them; 0x2 alone makes executeBindings redo
      // every view.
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
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable)  {
    boolean variableSet = true;
    // 2 is the same variable id setViewModel reports to notifyPropertyChanged; any other id is
    // refused with false.
    if (2 == variableId) {
      setViewModel((CosmeticListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final CosmeticListItem viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    boolean viewModelQuantityIsEmpty = false;
    String viewModelNameGet = null;
    String viewModelDdayLabelTextGet = null;
    int viewModelDdayLabelLabelStyleGet = 0;
    Drawable viewModelDdayLabelLabelBackgroundGet = null;
    long dirtyFlags = 0;
    // Taking and clearing the flags together means a setViewModel arriving during this pass sets
    // fresh bits and requests another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final CosmeticListItem viewModel = mViewModel;
    int viewModelDdayLabelVisibility = 0;
    int viewModelIconResIdGet = 0;
    int viewModelQuantityGet = 0;
    int viewModelUnknownDateVisibility = 0;
    boolean viewModelIsZero = false;
    boolean viewModelColorIsNullOrBlank = false;
    boolean viewModelIsExpired = false;
    String viewModelDdayTextD = null;
    // For a null item all values keep their defaults: no title, no label text, icon 0 and no
    // colour, which then hides both the divider and the label.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelIconResIdGet = viewModel.iconResId;
        viewModelNameGet = viewModel.name;
        viewModelDdayTextD = viewModel.color;
        // daysLeft is read up to three times; 3 gives D-3, 0 gives D-DAY, and -2 gives D+2 by
        // negating the count.
        if (viewModel.daysLeft() > 0) {
          viewModelDdayLabelTextGet = String.format(
                      "D-%d", new Object[] {viewModel.daysLeft()});
        }
        else if (viewModel.daysLeft() == 0) {
          viewModelDdayLabelTextGet = "D-DAY";
        }
        else {
          viewModelDdayLabelTextGet = String.format(
                      "D+%d", new Object[] {-(viewModel.daysLeft())});
        }
        viewModelQuantityGet = viewModel.quantity;
        // Despite its name, this first holds only whether endDate is negative; the quantity test
        // widens it further down.
        viewModelIsZero = viewModel.endDate < 0L;
        viewModelIsExpired = viewModel.expired;
      }
      viewModelColorIsNullOrBlank = viewModelDdayTextD == null || StringsKt.isBlank(viewModelDdayTextD);
      // Both label styles depend only on the expired flag, so a null item gets the not-expired
      // colours.
      viewModelDdayLabelLabelStyleGet = DdayStyles.labelTextColor(getRoot().getContext(), viewModelIsExpired);
      viewModelDdayLabelLabelBackgroundGet = DdayStyles.labelBackground(getRoot().getContext(), viewModelIsExpired);
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelColorIsNullOrBlank) {
                    dirtyFlags |= 0x80L;
                }
        else {
                    dirtyFlags |= 0x40L;
                }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // Bit 0x4 asks for the quantity test only when the end date is not negative, since a
        // negative one decides the label already.
        if(viewModelIsZero) {
                    dirtyFlags |= 0x8L;
                }
        else {
                    dirtyFlags |= 0x4L;
                }
      }
      viewModelUnknownDateVisibility = viewModelColorIsNullOrBlank ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // A quantity of 0 or below counts as empty: quantity 0 with end date 5 still hides the
      // label.
      viewModelQuantityIsEmpty = viewModelQuantityGet <= 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The label is hidden when the end date is negative or nothing is left.
      viewModelIsZero = viewModelIsZero ? true : viewModelQuantityIsEmpty;
      if ((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsZero) {
                    dirtyFlags |= 0x20L;
                }
        else {
                    dirtyFlags |= 0x10L;
                }
      }
      viewModelDdayLabelVisibility = viewModelIsZero ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each pass carrying bit 0x1 or 0x2 writes every view; nothing is skipped per field.
      BindingAdapters.setColor(this.dividerView, viewModelDdayTextD);
      this.iconImage.setBackground(viewModelDdayLabelLabelBackgroundGet);
      TextViewBindingAdapter.setText(this.iconImage, viewModelDdayLabelTextGet);
      this.iconImage.setTextColor(viewModelDdayLabelLabelStyleGet);
      this.iconImage.setVisibility(viewModelDdayLabelVisibility);
      BindingAdapters.setImageResource(this.labelImage, viewModelIconResIdGet);
      this.cardDivider.setVisibility(viewModelUnknownDateVisibility);
      TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
    }
  }
}
