package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import mapping.ColorListMapper;

public final class AdRequestOptions extends ColorListMapper {
    /**
     * Same as AdRequestParams except firstLabel is not marked non-null.
     */
    public AdRequestOptions(@RecentlyNonNull Context context, @RecentlyNonNull String data, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstCode, int secondCode, String firstLabel, @RecentlyNonNull String secondLabel) {
    }
}
