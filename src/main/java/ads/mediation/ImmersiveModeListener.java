/*
 * Callback interface whose one method receives the new immersive-mode flag.
 */
package ads.mediation;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean immersive);
}
