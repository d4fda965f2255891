package app.databinding;

import android.view.View;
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
    super(_bindingComponent, _root, 0);
    this.appIconView = appIconView;
    this.bodyView = bodyView;
    this.callToActionButton = callToActionButton;
    this.headlineView = headlineView;
    this.nativeAdView = nativeAdView;
  }
}
