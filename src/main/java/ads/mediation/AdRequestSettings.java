/*
 * Final subclass of MediationAdConfiguration that adds nothing of its own.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

public final class AdRequestSettings extends MediationAdConfiguration {
    /**
     * All ten arguments reach the superclass unchanged, and none carries a nullness annotation.
     */
    public AdRequestSettings(Context context, String data, Bundle parameters, Bundle extras, boolean enabled, Location location, int firstCode, int secondCode, String firstLabel, String secondLabel) {
        super(context, data, parameters, extras, enabled, location, firstCode, secondCode, firstLabel, secondLabel);
    }
}
