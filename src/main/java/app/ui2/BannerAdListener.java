package app.ui2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.AdEventListener;
import ads.LoadFailure;

import com.bumptech.glide.Glide;
import com.mivivia.cosmetics.R;

import app.detail.coroutines.ClickHandler2;

import logging.Logger;

public final class BannerAdListener extends AdEventListener {
   public final FrameLayout container;
   public final Activity activity;

   public BannerAdListener(FrameLayout container, Activity activity) {
      super();
      this.container = container;
      this.activity = activity;
   }

   @Override
   public final void onAdClicked() {
      Logger.LOG.debug("onAdClicked");
   }

   @Override
   public final void onAdClosed() {
      Logger.LOG.debug("onAdClosed");
   }

   @Override
   public final void onFailedToLoad(LoadFailure error) {
      Logger.LOG.error("onAdFailedToLoad " + error);
      ViewGroup container = this.container;
      ImageView imageView = new ImageView(this.activity);
      Activity activity = this.activity;
      Glide.with(imageView).load(R.drawable.banner_wonder_fridge).into(imageView);
      imageView.setOnClickListener(new ClickHandler2(activity, 3));
      container.addView(imageView);
   }

   @Override
   public final void onAdImpression() {
      Logger.LOG.debug("onAdImpression");
   }

   @Override
   public final void onAdLoaded() {
      Logger.LOG.debug("onAdLoaded");
   }

   @Override
   public final void onAdOpened() {
      Logger.LOG.debug("onAdOpened");
   }
}
