// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
// The stand-in answers every load with code 3 (AdRequest.ERROR_CODE_NO_FILL), "No fill.".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
