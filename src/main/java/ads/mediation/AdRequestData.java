package ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import mapping.ColorListMapper;

public final class AdRequestData extends ColorListMapper {
    /**
     * Same annotations as AdRequestOptions: firstLabel and location may be null.
     */
    public AdRequestData(@RecentlyNonNull Context context, @RecentlyNonNull String data, @RecentlyNonNull Bundle parameters, @RecentlyNonNull Bundle extras, boolean enabled, Location location, int firstCode, int secondCode, String firstLabel, @RecentlyNonNull String secondLabel) {
    }

}
