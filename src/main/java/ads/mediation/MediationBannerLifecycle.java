/*
 * Deprecated interface that carries destroy, pause and resume lifecycle calls to a banner.
 */
package ads.mediation;

@Deprecated
public interface MediationBannerLifecycle {
    void onDestroy();

    void onPause();

    void onResume();
}
