package ads.view;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;
import androidx.lifecycle.x_2;

import com.google.android.gms.ads.nativead.NativeAdView;

import admedia.AdMediaContent;

import views.ViewReference;

public final class MediaAdView extends FrameLayout {

  public ViewReference imageScaleDelegate;
  public boolean hasMediaContent;
  public x_2 mediaContentDelegate;
  public boolean hasImageScaleType;
  public AdMediaContent mediaContent;
  public ImageView.ScaleType imageScaleType;

  protected MediaAdView() {
    super(null);
  }

  /**
   * Stores the scale type and passes it on to the attached ad view, if there is one.
   */
  public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    hasImageScaleType = true;
    imageScaleType = scaleType;
    if (imageScaleDelegate != null) {
      ((NativeAdView) imageScaleDelegate.view).c(scaleType);
    }
  }

  /**
   * Stores the media content and passes it on to the attached ad view, if there is one.
   */
  public void setMediaContent(@RecentlyNonNull AdMediaContent mediaContent) {
    hasMediaContent = true;
    this.mediaContent = mediaContent;
    if (mediaContentDelegate != null) {
      ((NativeAdView) mediaContentDelegate.y).b(mediaContent);
    }
  }
}
