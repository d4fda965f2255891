package ui.drawable;

import android.view.ViewTreeObserver;

/**
 * A view that is told once its first layout pass is done (see LayoutListener).
 */
public interface LayoutAwareView {
  ViewTreeObserver getViewTreeObserver();

  void onLayoutReady();
}
