// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
