/*
 * Google Mobile Ads listener for one banner that logs every event through Timber. When a load
 * fails, it puts a fallback image into the given container instead. That image is loaded with
 * Glide from a local drawable and gets a ClickHandler2 click listener built from the activity and
 * 3.
 */
package app.ui2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.bumptech.glide.Glide;
import com.mivivia.cosmetics.R;

import app.detail.coroutines.ClickHandler2;

import timber.log.Timber;

public final class BannerAdListener extends AdListener {
   public final FrameLayout container;
   public final Activity activity;

   public BannerAdListener(FrameLayout container, Activity activity) {
      super();
      this.container = container;
      this.activity = activity;
   }

   @Override
   public final void onAdClicked() {
      Timber.d("onAdClicked");
   }

   @Override
   public final void onAdClosed() {
      Timber.d("onAdClosed");
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      Timber.e("onAdFailedToLoad " + error);
      ViewGroup container = this.container;
      ImageView imageView = new ImageView(this.activity);
      Activity activity = this.activity;
      Glide.with(imageView).load(R.drawable.banner_wonder_fridge).into(imageView);
      imageView.setOnClickListener(new ClickHandler2(activity, 3));
      // The view is appended rather than replacing existing children, so each failed-load callback
      // adds another image to the container.
      container.addView(imageView);
   }

   @Override
   public final void onAdImpression() {
      Timber.d("onAdImpression");
   }

   @Override
   public final void onAdLoaded() {
      Timber.d("onAdLoaded");
   }

   @Override
   public final void onAdOpened() {
      Timber.d("onAdOpened");
   }
}
