package app.ui2;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/** Window helpers for screens that colour the status bar themselves. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Lets the activity's window draw the status bar background, so that the colour a screen
     * sets with Window.setStatusBarColor is shown.
     */
    public static void prepare(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
