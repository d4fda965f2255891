package icon;

import android.view.View;

import androidx.annotation.NonNull;

import h2.g0_2;

public final class NavigateUpClickListener implements View.OnClickListener {
    @NonNull
    public final static NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override
    public void onClick(View it) {
        t0.f_2.g(it, "it");
        // navigates up with the nav controller that owns the clicked view
        g0_2.d(it).n();
    }
}
