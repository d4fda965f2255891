/*
 * Deprecated read-only view of a request's targeting data: birthday, family flag, keywords,
 * gender, location, testing flag and child-directed type. Birthday, keywords and location are
 * annotated non-null.
 */
package ads.mediation;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface MediationAdRequest {
    @Deprecated
    @RecentlyNonNull
    Date getBirthday();

    boolean isDesignedForFamilies();

    @RecentlyNonNull
    Set<String> getKeywords();

    int getGender();

    @RecentlyNonNull
    Location getLocation();

    @Deprecated
    boolean isTesting();

    @Deprecated
    int getChildDirectedType();
}
