/*
 * Interface for objects that can hand out a VideoController.
 */
package ads.mediation;

import com.google.android.gms.ads.VideoController;

public interface VideoControllerProvider {
    VideoController getVideoController();
}
