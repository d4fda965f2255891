/*
 * Declares the onboarding screen's binding, exposing the login layout, title and policies text
 * views and a loading frame; it has no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding extends ViewDataBinding {
    public final LinearLayout loginLayout;
    public final FrameLayout loadingView;
    public final TextView titleText;
    public final TextView policiesText;

    public OnboardingBinding(Object object, View view, LinearLayout linearLayout, TextView textView, TextView textView2, FrameLayout frameLayout) {
        // Zero observed-field slots, since nothing here observes data.
        super((Object) object, view, 0);
        this.loginLayout = linearLayout;
        this.titleText = textView;
        this.policiesText = textView2;
        this.loadingView = frameLayout;
    }
}
