/*
 * Final subclass of MediationAdConfiguration that only forwards its constructor arguments.
 */
package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.mediation.MediationAdConfiguration;

public final class AdRequestParams extends MediationAdConfiguration {
    /**
     * Unlike its sibling classes, this constructor also marks firstLabel non-null, so only
     * location is left unannotated.
     */
    public AdRequestParams(@RecentlyNonNull Context context, @RecentlyNonNull String data, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstCode, int secondCode, @RecentlyNonNull String firstLabel, @RecentlyNonNull String secondLabel) {
        super(context, data, parameters, extras, enabled, location, firstCode, secondCode, firstLabel, secondLabel);
    }
}
