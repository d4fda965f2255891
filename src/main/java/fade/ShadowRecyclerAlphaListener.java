package fade;

import android.animation.ValueAnimator;

import com.mivivia.cosmetics.ui.widget.ShadowRecyclerView;

/** Fades ShadowRecyclerView's top divider: each animation frame sets its alpha (0..255) and redraws. */
public final class ShadowRecyclerAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShadowRecyclerView view;

    public ShadowRecyclerAlphaListener(ShadowRecyclerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.shadowAlpha = (Integer) animation.getAnimatedValue();
        view.invalidate();
    }
}
