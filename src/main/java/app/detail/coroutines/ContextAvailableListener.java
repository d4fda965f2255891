/*
 * Runs an activity's one-time injection when its context becomes available, by casting the
 * activity's generated component to ActivityEntryPoint and calling inject.
 */
package app.detail.coroutines;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivivia.cosmetics.ui.detail.DetailActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
  public final InjectableDetailActivity<?> activity;

  public ContextAvailableListener(InjectableDetailActivity<?> activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    if (activity.injected) {
      return;
    }
    // The flag is set before injecting, so a repeated callback returns at the check above.
    activity.injected = true;
    ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.generatedComponent();
    DetailActivity detailActivity = (DetailActivity) activity;
    entryPoint.inject();
  }
}
