/*
 * Holds the views of the hot-deal native ad row and inflates that layout; it declares no variables
 * and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.mivivia.cosmetics.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class HotDealNativeAdItemBinding extends ViewDataBinding {
  /**
   * Passed to the superclass as its count of observable local fields, so 0 means nothing is
   * observed.
   */
  public static final int SOURCE_INDEX = 0;

  public final ImageView icon;

  public final Button action;

  public final TextView headline;

  public final NativeAdView adView;

  public HotDealNativeAdItemBinding(Object component, View source, ImageView icon,
      Button action, TextView headline, NativeAdView adView) {
    super(component, source, SOURCE_INDEX);
    this.icon = icon;
    this.action = action;
    this.headline = headline;
    this.adView = adView;
  }

    public static HotDealNativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates hot_deal_native_ad_item under root, attaching only if attachToRoot is true, and
        // returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hot_deal_native_ad_item, root, attachToRoot, null);
    }
}
