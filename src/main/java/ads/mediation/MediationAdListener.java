/*
 * Listener interface with a single no-argument callback, onAdDismissed.
 */
package ads.mediation;

public interface MediationAdListener {
    void onAdDismissed();
}
