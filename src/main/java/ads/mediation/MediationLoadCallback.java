/*
 * Generic callback whose single method receives a non-null AdError as the load result.
 */
package ads.mediation;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.AdError;

public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onLoadResult(@RecentlyNonNull AdError loadResult);
}
