// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
// initialize() completes at once (on the main thread, as the real SDK reports it); no ad network is
// contacted, and every ad load answers "no fill" (see AdView, AdLoader, InterstitialAd).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static final Object LOCK = new Object();
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        synchronized (LOCK) {
            requestConfiguration = configuration;
        }
    }

    public static RequestConfiguration getRequestConfiguration() {
        synchronized (LOCK) {
            return requestConfiguration;
        }
    }

    static void answerNoFill(final AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
