/*
 * Performs injection for a HiltSearchActivity when its context becomes available. It takes the
 * activity's generated component and calls inject on it.
 */
package app.search.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivivia.cosmetics.ui.home.search.HomeSearchActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
  public final HiltSearchActivity activity;

  public ActivityInjectListener(HiltSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltSearchActivity activity = this.activity;
    // The activity's injected flag ensures that repeated context callbacks inject only once.
    if (!activity.injected) {
      activity.injected = true;
      ActivityComponent component = (ActivityComponent) activity.generatedComponent();
      // The cast throws ClassCastException unless the activity is a HomeSearchActivity.
      HomeSearchActivity homeSearchActivity = (HomeSearchActivity) activity;
      component.inject();
    }
  }
}
