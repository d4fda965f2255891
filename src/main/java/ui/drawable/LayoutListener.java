/*
 * One-shot layout callback: it unregisters itself before calling onLayoutReady, so the view is
 * notified once per registration.
 */
package ui.drawable;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final LayoutAwareView view;

  public LayoutListener(LayoutAwareView view) {
    this.view = view;
  }

  @Override
  public final void onGlobalLayout() {
    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    view.onLayoutReady();
  }
}
