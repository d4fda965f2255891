/*
 * Holds the views of a native ad item, including its icon, body, headline, call-to-action button
 * and hosting NativeAdView, and offers a static inflate that builds the binding from its layout.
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

public abstract class AbstractNativeAdBinding extends ViewDataBinding {
  public static final int LAYOUT_ID = 0;

  public final ImageView appIconView;

  public final TextView bodyView;

  public final Button callToActionButton;

  public final TextView headlineView;

  public final NativeAdView nativeAdView;

  public AbstractNativeAdBinding(final Object _bindingComponent,
      final View _root, final ImageView appIconView,
      final TextView bodyView, final Button callToActionButton,
      final TextView headlineView, final NativeAdView nativeAdView) {
    // No observable field slots, since the ad views carry no bound fields here.
    super(_bindingComponent, _root, 0);
    this.appIconView = appIconView;
    this.bodyView = bodyView;
    this.callToActionButton = callToActionButton;
    this.headlineView = headlineView;
    this.nativeAdView = nativeAdView;
  }

    public static AbstractNativeAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates home_navitve_ad_item with no binding component and returns the binding created
        // for it; attachToRoot decides whether the view joins root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_navitve_ad_item, root, attachToRoot, null);
    }
}
