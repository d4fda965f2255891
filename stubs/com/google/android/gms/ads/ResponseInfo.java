// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {
    }

    public String getResponseId() {
        return null;
    }
}
