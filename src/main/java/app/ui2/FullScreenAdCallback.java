/*
 * Google Mobile Ads full-screen callback that reports through a Boolean callback. It passes true
 * once the ad is shown, and on a failure to show it passes whether the error code was one of the
 * two tolerated codes. Dismissal is only logged.
 */
package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function1;

import com.mivivia.cosmetics.R;

import kotlin.Unit;

import timber.log.Timber;

public final class FullScreenAdCallback extends FullScreenContentCallback {
   public final AdManager loader;
   public final Activity activity;
   public final Function1<Boolean, Unit> callback;

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      Timber.e("Ad failed to show. " + error);
      int code = error.getCode();
      boolean expectedError = true;
      // Codes 1 and 3 are tolerated, with no toast and true passed to the callback; any other code
      // shows an error toast and passes false.
      if (code != 3 && code != 1) {
         expectedError = false;
      }

      if (!expectedError) {
         Toast.makeText(this.activity, R.string.error_fail_ad_load, 0).show();
      }

      this.callback.invoke(expectedError);
   }

   @SuppressWarnings("unchecked")
   public FullScreenAdCallback(AdManager loader, Activity activity, Function1<? super Boolean, Unit> callback) {
      super();
      this.loader = loader;
      this.activity = activity;
      this.callback = (Function1<Boolean, Unit>)callback;
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      Timber.d("Ad was dismissed.");
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      Timber.d("Ad showed fullscreen content.");
      this.callback.invoke(Boolean.valueOf(true));
   }
}
