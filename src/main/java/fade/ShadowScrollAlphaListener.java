/*
 * Animator update listener for ShadowScrollView. Each frame copies the animated value into
 * shadowAlpha and invalidates, so the next draw uses it.
 */
package fade;

import android.animation.ValueAnimator;

import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

/** Fades ShadowScrollView's shadow view: each animation frame sets its alpha (0..1) and redraws. */
public final class ShadowScrollAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShadowScrollView view;
    public final int kind;

    public ShadowScrollAlphaListener(ShadowScrollView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator such as ValueAnimator.ofFloat; an int animator would
        // throw ClassCastException here.
        view.shadowAlpha = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
