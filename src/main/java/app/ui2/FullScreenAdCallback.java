package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import ads.AdFailure;
import ads.FullScreenCallback;

import callback.ClickCallback;

import com.mivivia.cosmetics.R;

import common.Unit;

import logging.Logger;

public final class FullScreenAdCallback extends FullScreenCallback {
   public final AdManager loader;
   public final Activity activity;
   public final ClickCallback<Boolean, Unit> callback;

   @Override
   public final void onShowFailed(AdFailure error) {
      Logger.LOG.error("Ad failed to show. " + error);
      int code = error.code;
      boolean expectedError = true;
      if (code != 3 && code != 1) {
         expectedError = false;
      }

      if (!expectedError) {
         Toast.makeText(this.activity, R.string.error_fail_ad_load, 0).show();
      }

      this.callback.invoke(expectedError);
   }

   @SuppressWarnings("unchecked")
   public FullScreenAdCallback(AdManager loader, Activity activity, ClickCallback<? super Boolean, Unit> callback) {
      super();
      this.loader = loader;
      this.activity = activity;
      this.callback = (ClickCallback<Boolean, Unit>)callback;
   }

   @Override
   public final void onDismissed() {
      Logger.LOG.debug("Ad was dismissed.");
   }

   @Override
   public final void onShown() {
      Logger.LOG.debug("Ad showed fullscreen content.");
      this.callback.invoke(Boolean.valueOf(true));
   }
}
