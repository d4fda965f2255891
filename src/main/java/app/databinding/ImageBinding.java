/*
 * Declares the binding for the image_picker_item layout, exposing its image view and a
 * CosmeticModel item that subclasses apply through setItem; inflate creates it from that layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mivivia.cosmetics.R;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.CosmeticModel;

public abstract class ImageBinding extends ViewDataBinding {
  public ImageBinding(Object _bindingComponent, View _root, AppCompatImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public final AppCompatImageView imageView;

  /**
   * Set it through setItem so the change is flagged dirty and rebound.
   */
  public CosmeticModel item;

  public abstract void setItem(CosmeticModel item);

  public static final int NO_ID = 0;

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_picker_item, root, attachToRoot, null);
    }
}
