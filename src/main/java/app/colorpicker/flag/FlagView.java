/*
 * Abstract overlay view for a color picker. It inflates its own layout and gives itself a size
 * when constructed. After that, handleTouch drives its visibility or a fade animation according to
 * its FlagMode. Subclasses show picked colors through attachColorPicker, and flagMode and
 * flippable are public fields that also have setters.
 */
package app.colorpicker.flag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.mivivia.cosmetics.R;

import com.skydoves.colorpickerview.ColorEnvelope;

public abstract class FlagView extends RelativeLayout {
    public FlagMode flagMode;
    public boolean flippable;

    public FlagView(Context context) {
        super(context);
        this.flagMode = FlagMode.ALWAYS;
        this.flippable = true;
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.color_picker_flag_view, this);
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        view.setLayoutParams(layoutParams);
        // Spec mode 0 is UNSPECIFIED, so the view reports its natural size; laying it out at that
        // size gives it dimensions before any parent positions it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public abstract void attachColorPicker(ColorEnvelope colorPicker);

    /**
     * Action codes are 0 down, 1 up and 2 move. In LAST mode the flag hides on down and move and
     * shows on up. In FADE mode, down plays the fade-in and up plays the fade-out. ALWAYS never
     * hides. Any other action, such as cancel, sets it VISIBLE.
     */
    public final void handleTouch(MotionEvent motionEvent) {
        FlagMode lastMode = FlagMode.LAST;
        FlagMode fadeMode = FlagMode.FADE;
        int n = motionEvent.getActionMasked();
        if (n != 0) {
            if (n == 1) {
                if (this.getFlagMode() == lastMode) {
                    this.setVisibility(View.VISIBLE);
                } else if (this.getFlagMode() == fadeMode) {
                    Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_out_colorpickerview_skydoves);
                    // Keeps the animation's last frame applied after it finishes instead of
                    // snapping back.
                    animation.setFillAfter(true);
                    this.startAnimation(animation);
                }
                // Runs for every mode, FADE included, so an up event always leaves visibility
                // VISIBLE.
                this.setVisibility(View.VISIBLE);
                return;
            }
            if (n != 2) {
                this.setVisibility(View.VISIBLE);
                return;
            }
            if (this.getFlagMode() != lastMode) return;
        } else if (this.getFlagMode() != lastMode) {
            if (this.getFlagMode() != fadeMode) return;
            Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.fade_in_colorpickerview_skydoves);
            animation.setFillAfter(true);
            this.startAnimation(animation);
            return;
        }
        this.hide();
    }

    public final void hide() {
        this.setVisibility(View.GONE);
    }

    public FlagMode getFlagMode() {
        return this.flagMode;
    }

    public void setFlagMode(FlagMode flagMode) {
        this.flagMode = flagMode;
    }

    public void setFlipAble(boolean flippable) {
        this.flippable = flippable;
    }
}
