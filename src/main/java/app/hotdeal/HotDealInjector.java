/*
 * Context-available listener that runs an activity's injection once. It sets the activity's
 * injected flag before it casts the generated component to ActivityInjector and calls inject, so
 * later context callbacks do nothing.
 */
package app.hotdeal;

import android.content.Context;

import com.mivivia.cosmetics.ui.hotdeal.HotDealActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HotDealInjector implements OnContextAvailableListener {
    public final BaseActivity activity;

    public HotDealInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
            // The cast requires the activity to be a HotDealActivity; any other BaseActivity fails
            // here before inject runs.
            HotDealActivity hotDealActivity = (HotDealActivity) activity;
            injector.inject();
        }
    }
}
