package app.detail.coroutines;

import android.content.Context;

import com.mivivia.cosmetics.ui.detail.DetailActivity;

public final class ContextAvailableListener implements c.b_2 {
  public final InjectableDetailActivity<?> activity;

  public ContextAvailableListener(InjectableDetailActivity<?> activity) {
    this.activity = activity;
  }

  @Override
  public final void a(Context context) {
    if (activity.injected) {
      return;
    }
    activity.injected = true;
    ActivityEntryPoint entryPoint = (ActivityEntryPoint) activity.c();
    DetailActivity detailActivity = (DetailActivity) activity;
    entryPoint.inject();
  }
}
