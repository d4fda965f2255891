/*
 * Declares the binding for the stored_cosmetic_gallery_item layout, holding its card, two text
 * views and an icon view plus a GalleryCosmetic variable. Subclasses take the value through
 * setDday and turn it into view content, and inflate builds the binding from the layout with no
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mivivia.cosmetics.R;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.stored.GalleryCosmetic;

public abstract class GalleryItemBinding extends ViewDataBinding {
  public GalleryItemBinding(Object _bindingComponent, View _root,
      CardView cardView, TextView titleView, AppCompatImageView iconView, AppCompatTextView dateView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.dateView = dateView;
  }

  public final CardView cardView;

  public final TextView titleView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView dateView;

  /**
   * Read by the subclass's executeBindings; assign it through setDday, because writing the field
   * directly sets no dirty flag and schedules no rebind.
   */
  public GalleryCosmetic dday;

  public abstract void setDday(GalleryCosmetic dday);

  public static final int NO_ID = 0;

    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.stored_cosmetic_gallery_item, root, attachToRoot, null);
    }
}
