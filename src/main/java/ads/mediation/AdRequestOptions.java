/*
 * Final subclass of MediationAdConfiguration that adds no fields or methods.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

public final class AdRequestOptions extends MediationAdConfiguration {
    /**
     * Forwards all ten arguments straight to the superclass in order; only firstLabel and location
     * carry no non-null annotation.
     */
    public AdRequestOptions(@RecentlyNonNull Context context, @RecentlyNonNull String data, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstCode, int secondCode, String firstLabel, @RecentlyNonNull String secondLabel) {
        super(context, data, parameters, extras, enabled, location, firstCode, secondCode, firstLabel, secondLabel);
    }
}
