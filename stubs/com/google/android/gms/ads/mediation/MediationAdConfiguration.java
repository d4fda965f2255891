// Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), not the real SDK.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

/** The configuration a mediation adapter gets for one ad load. No caller reads it back here. */
public class MediationAdConfiguration {
    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters,
            Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment,
            int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark) {
    }
}
