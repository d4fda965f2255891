/*
 * A NestedScrollView that fades an external shadow view, supplied through setShadowView, as its
 * content scrolls away from the top. Scroll changes start a 0-to-1 fade-in or a 1-to-0 fade-out,
 * and both share one update listener attached after inflation. Every draw pass copies shadowAlpha
 * onto the shadow view's alpha.
 */
package com.mivivia.cosmetics.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.mivivia.cosmetics.R;

import fade.ShadowScrollAlphaListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowScrollView extends NestedScrollView {
  public static final int DEFAULT_FLAG;
  public View shadowView;
  /**
   * Alpha from 0.0 to 1.0; it starts at 0.0, so the first draw makes the shadow transparent.
   */
  public float shadowAlpha;
  public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
  public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);

  static {
    DEFAULT_FLAG = 0;
  }

  public ShadowScrollView(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.recyclerViewStyle);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    // With no shadow view set, the draw pass changes nothing, so setShadowView can be called
    // before or after the first layout.
    View view = this.shadowView;
    if (view != null) {
      view.setAlpha(this.shadowAlpha);
    }
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    ShadowScrollAlphaListener shadowScrollAlphaListener = new ShadowScrollAlphaListener(this, 0);
    this.showAnimator.addUpdateListener(shadowScrollAlphaListener);
    this.hideAnimator.addUpdateListener(shadowScrollAlphaListener);
  }

  @Override
  public final void onScrollChanged(int i, int i2, int i3, int i4) {
    super.onScrollChanged(i, i2, i3, i4);
    // Show the shadow while the content can scroll up, hide it at the top
    if (canScrollVertically(-1)) {
      // Example: at shadowAlpha 1.0, or with the fade-in already running, the method returns, so
      // further scrolling down doesn't restart it.
      if (!(this.shadowAlpha < 1.0f) || this.showAnimator.isRunning()) {
        return;
      }
      this.hideAnimator.cancel();
      this.showAnimator.start();
    } else if (!(this.shadowAlpha > 0.0f) || this.hideAnimator.isRunning()) {
    } else {
      // Reached only when the shadow is partly or fully visible and no fade-out is running.
      this.showAnimator.cancel();
      this.hideAnimator.start();
    }
  }

  public final void setShadowView(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The view is kept by reference and only its alpha is changed; ContactUsFragment passes its
    // binding's shadow image here.
    this.shadowView = view;
  }
}
