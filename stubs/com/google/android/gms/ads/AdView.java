// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
// A plain empty view: loadAd() answers "no fill" through the AdListener, so the app's fallback runs.
// In XML, the app:adSize ("BANNER", or "W,H") and app:adUnitId attributes are read by name.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            adUnitId = attrs.getAttributeValue(RES_AUTO, "adUnitId");
            adSize = parseAdSize(attrs.getAttributeValue(RES_AUTO, "adSize"));
        }
    }

    private static AdSize parseAdSize(String value) {
        if (value == null) {
            return null;
        }
        if ("BANNER".equals(value)) {
            return AdSize.BANNER;
        }
        String[] parts = value.split(",");
        try {
            return parts.length == 2 ? new AdSize(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest adRequest) {
        MobileAds.answerNoFill(adListener);
    }
}
