/*
 * Listener that MainActivityBase registers to perform dependency injection when the activity's
 * context becomes available.
 */
package app.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public ActivityContextListener(MainActivityBase mainActivityBase) {
        this.activity = mainActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivityBase mainActivityBase = this.activity;
        // The injected flag makes the inject call run at most once per activity instance.
        if (mainActivityBase.injected) return;
        mainActivityBase.injected = true;
        ((StartupCallback) mainActivityBase.generatedComponent()).inject();
    }
}
