package ads.mediation;

import androidx.annotation.RecentlyNonNull;

import ads.core.LoadResult;

/**
 * Receives the result of a mediated ad load; neither type parameter is used by this method.
 */
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {
    void onLoadResult(@RecentlyNonNull LoadResult loadResult);
}
