package colorpicker;

import android.view.View;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

import h2.g0_2;

public final class NavigateUpClickListener implements View.OnClickListener {
    public static final NavigateUpClickListener INSTANCE = new NavigateUpClickListener();

    @Override
    public final void onClick(View view) {
        int index = ColorPickerFragment.DEFAULT_INDEX;
        t0.f_2.g(view, "it");
        g0_2.d(view).n();
    }
}
