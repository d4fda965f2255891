package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import mapping.ColorListMapper;

public final class AdRequestSettings extends ColorListMapper {
    /**
     * Same parameters as the other request classes, but none are annotated, so null is not ruled
     * out.
     */
    public AdRequestSettings(Context context, String data, Bundle parameters, Bundle extras, boolean enabled, Location location, int firstCode, int secondCode, String firstLabel, String secondLabel) {
    }
}
