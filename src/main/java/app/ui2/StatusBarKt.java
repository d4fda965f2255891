/*
 * Switches the status bar icons between dark and light. It uses WindowInsetsController on API 30
 * and later and the older system UI visibility flags before that. Neither method hides or shows
 * the bars themselves.
 */
package app.ui2;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class StatusBarKt {
    // Clears the light status bar appearance.
    public static final void hideSystemBars(final Activity activity) {
        final int sdkInt = Build.VERSION.SDK_INT;
        // The mask limits the change to the light status bar bit, and an appearance of 0 clears
        // it, giving light icons.
        if (sdkInt >= 30) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            // Clearing only that bit keeps every other visibility flag.
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
    }

    // Sets the light status bar appearance.
    public static final void showSystemBars(final Activity activity) {
        if (activity == null) {
            return;
        }
        final int sdkInt = Build.VERSION.SDK_INT;
        final Window window = activity.getWindow();
        if (sdkInt >= 30) {
            if (window != null) {
                final WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    // Passing the same bit as both appearance and mask sets it, so the icons turn
                    // dark.
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
        } else {
            View decorView = null;
            if (window != null) {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                // OR-ing in the flag keeps every other visibility flag.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
