/*
 * Injects an activity the first time its context becomes available. It is registered by the
 * InjectableActivity constructor, asks the activity for its generated component, and runs that
 * component as an Action.
 */
package app.ui.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivivia.cosmetics.ui.add.AddActivity;

public final class ActivityComponentListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityComponentListener(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity activity2 = activity;
        // The injected flag makes this run at most once per activity, even if the context becomes
        // available again.
        if (!activity2.injected) {
            activity2.injected = true;
            Action action = (Action) activity2.generatedComponent();
            AddActivity addActivity = (AddActivity) activity2;
            action.run();
        }
    }
}
