/*
 * A RecyclerView that draws a divider strip across its top edge, over the list content, with its
 * opacity tied to the scroll position. Layout sizes the strip and sets its opacity from whether
 * the list can scroll up. Scrolling starts a 0-to-255 fade-in or a 255-to-0 fade-out, and both
 * report to one update listener attached after inflation. Each draw pass paints the strip through
 * an alpha layer using shadowAlpha.
 */
package com.mivivia.cosmetics.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import fade.ShadowRecyclerAlphaListener;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowRecyclerView extends RecyclerView {
  public static final int DEFAULT_FLAG;
  /**
   * Opacity of the strip from 0 (hidden) to 255 (opaque), used as the layer alpha in dispatchDraw.
   */
  public int shadowAlpha;
  public final View shadowView;
  public final ValueAnimator showAnimator = ValueAnimator.ofInt(0, 255);
  public final ValueAnimator hideAnimator = ValueAnimator.ofInt(255, 0);

  static {
    DEFAULT_FLAG = 0;
  }

  public ShadowRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.recyclerViewStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    // The strip is a plain View that is never added to the hierarchy; it is laid out and drawn by
    // hand in onLayout and dispatchDraw.
    View view = new View(context);
    view.setBackgroundColor(
            ContextCompat.getColor(context, R.color.toolbar_divider));
    this.shadowView = view;
  }

  @Override
  public final void dispatchDraw(Canvas canvas) {
    // Children draw first, so the strip painted afterwards sits on top of them.
    super.dispatchDraw(canvas);
    if (canvas != null) {
      // The layer covers only the strip's height across the full width, so shadowAlpha fades just
      // that band; restore below composites it back.
      canvas.saveLayerAlpha(0.0f, 0.0f, (float) getWidth(),
              getContext().getResources().getDimension(R.dimen.toolbar_divider_height),
              this.shadowAlpha);
    }
    this.shadowView.draw(canvas);
    if (canvas != null) {
      canvas.restore();
    }
  }

  @Override
  public final void onFinishInflate() {
    // Listeners are attached here, so a view built in code without inflation gets none.
    super.onFinishInflate();
    ShadowRecyclerAlphaListener shadowRecyclerAlphaListener = new ShadowRecyclerAlphaListener(this);
    this.showAnimator.addUpdateListener(shadowRecyclerAlphaListener);
    this.hideAnimator.addUpdateListener(shadowRecyclerAlphaListener);
  }

  @Override
  public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    super.onLayout(z, i, i2, i3, i4);
    this.shadowView.layout(0, 0, getWidth(),
            getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_divider_height));
    // Example: after a layout with the list scrolled partway, canScrollVertically(-1) is true and
    // the strip becomes fully opaque at once, without animating.
    this.shadowAlpha = canScrollVertically(-1) ? 255 : 0;
  }

  @Override
  public final void onScrollChanged(int i, int i2, int i3, int i4) {
    super.onScrollChanged(i, i2, i3, i4);
    // Show the divider while the content can scroll up, hide it at the top
    if (canScrollVertically(-1)) {
      // If the strip is already opaque or fading in, nothing is done, so repeated scroll events
      // don't restart the animation.
      if (this.shadowAlpha >= 255 || this.showAnimator.isRunning()) {
        return;
      }
      // The opposite fade is cancelled first so the two animators never run together.
      this.hideAnimator.cancel();
      this.showAnimator.start();
    } else if (this.shadowAlpha <= 0 || this.hideAnimator.isRunning()) {
    } else {
      // Reached only when the strip has some opacity and no fade-out is running.
      this.showAnimator.cancel();
      this.hideAnimator.start();
    }
  }
}
