package ads.mediation;

import ads.binder.VideoController;

/**
 * Exposes the video controller of an ad that has one.
 */
public interface VideoControllerProvider {
    VideoController getVideoController();
}
