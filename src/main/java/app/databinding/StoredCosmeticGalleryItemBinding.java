/*
 * Turns a GalleryCosmetic into a gallery card. The label view gets a D-day countdown with colour
 * and background chosen by the expired flag, the icon view gets a Glide-loaded stored image or a
 * tinted default icon, and the date view gets the name. setDday stores the value and flags it
 * dirty, and executeBindings consumes the flags. During a pass it sets bits 0x4 to 0x20 in its
 * local copy to record which branch was taken.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import styles.DdayStyles;
import app.stored.GalleryCosmetic;

import com.mivivia.cosmetics.R;

public final class StoredCosmeticGalleryItemBinding extends GalleryItemBinding {
  /**
   * card_view has an id but no binding expression, so it is mapped to slot 4, after the tagged
   * views in slots 0 to 3.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 4);
  }

  public StoredCosmeticGalleryItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 the root ConstraintLayout, 1 the icon, 2 the date view, 3 the label
    // (titleView) and 4 the card.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StoredCosmeticGalleryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[4]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.titleView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setDday((GalleryCosmetic) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDday(GalleryCosmetic Dday) {
    this.dday = Dday;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GalleryCosmetic dday = this.dday;
    java.lang.String ddayLabel = null;
    java.lang.String ddayName = null;
    boolean ddayNoEndDate = false;
    int ddayTextColor = 0;
    Drawable ddayBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {
        long endDate = 0L;
        boolean ddayExpired = false;

        if (dday != null) {
          // read dday.name
          ddayName = dday.name;
          // read dday.daysRemaining
          if (dday.getDaysRemaining() > 0) {
            // Example: 5 days remaining gives "D-5", 0 gives "D-DAY", and -3 is negated to give
            // "D+3".
            ddayLabel = java.lang.String.format("D-%d", dday.getDaysRemaining());
          }
          else if (dday.getDaysRemaining() == 0) {
            ddayLabel = "D-DAY";
          }
          else {
            ddayLabel = java.lang.String.format("D+%d", -dday.getDaysRemaining());
          }
          // read dday.endDate
          endDate = dday.endDate;
          // read dday.expired
          ddayExpired = dday.expired;
        }

        // A null dday leaves endDate at 0, which counts as having an end date; only a negative
        // endDate marks none.
        ddayNoEndDate = 0L > endDate;
        // With a null dday, expired stays false, so the styles for a non-expired item are used.
        ddayTextColor = DdayStyles.textColor(getRoot().getContext(), ddayExpired);
        ddayBackground = DdayStyles.background(getRoot().getContext(), ddayExpired);

        if ((dirtyFlags & 0x3L) != 0) {
          if (ddayNoEndDate) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
    }
    boolean hideLabel = false;

    // Bit 0x4 is set only when endDate is not negative, so quantity is checked only then; a null
    // dday counts as quantity 0 and hides the label.
    if ((dirtyFlags & 0x4L) != 0) {
        // read dday.quantity <= 0
        hideLabel = ((dday != null ? dday.quantity : 0) <= 0);
    }

    int labelVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (ddayNoEndDate) {
          // No end date hides the label whatever the quantity, so the label shows only for endDate
          // 0 or more and quantity above 0. For example, endDate -1 with quantity 3 is GONE, and
          // endDate 10 with quantity 3 is VISIBLE.
          hideLabel = true;
        }

        if ((dirtyFlags & 0x3L) != 0) {
          if (hideLabel) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }

        // read hideLabel ? View.GONE : View.VISIBLE
        labelVisibility = ((hideLabel) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // titleView carries the D-day label; the name goes to dateView below.
      this.titleView.setBackground(ddayBackground);
      TextViewBindingAdapter.setText(this.titleView, ddayLabel);
      this.titleView.setTextColor(ddayTextColor);
      this.titleView.setVisibility(labelVisibility);

      AppCompatImageView iconView = this.iconView;
      // With a null dday, this pass leaves the icon view's image, tint and padding untouched.
      if (dday != null) {
        // Stored image when present, otherwise the tinted and padded default icon.
        String imagePath = dday.imageUrl;
        RequestBuilder<Drawable> request;
        int errorImage;
        if (imagePath != null && imagePath.length() != 0) {
          // Tint and padding are reset here because the other branch may have set them on this
          // same view in an earlier pass.
          iconView.clearColorFilter();
          iconView.setPadding(0, 0, 0, 0);
          RequestManager requestManager = Glide.with(iconView);
          RequestBuilder<Drawable> options = requestManager.load(imagePath);
          request = options.centerCrop();
          errorImage = R.drawable.no_image;
        }
        else {
          iconView.setColorFilter(iconView.getContext().getColor(R.color.icon_tint_dark));
          int padding = iconView.getContext().getResources()
              .getDimensionPixelSize(R.dimen.stored_gallery_item_icon_padding);
          iconView.setPadding(padding, padding, padding, padding);
          RequestBuilder<Drawable> options = Glide.with(iconView).load(dday.iconResId);
          RequestBuilder<Drawable> iconOptions = options.fitCenter();
          request = iconOptions;
          errorImage = R.drawable.ic_unknown;
        }
        // The error drawable is shown if the load fails: no_image for a stored path, ic_unknown
        // for the default icon.
        request.error(errorImage).into(iconView);
      }

      // dateView shows dday.name, or null text when dday is null.
      TextViewBindingAdapter.setText(this.dateView, ddayName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dday
      flag 1 (0x2L): null
      flag 2 (0x4L): dday.endDate >= 0
      flag 3 (0x8L): dday.endDate < 0
      flag 4 (0x10L): label shown
      flag 5 (0x20L): label hidden
    flag mapping end*/
}
