package colorpicker;

import a8.o3_2;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;

public final class ColorDialogListener implements ye.a_2 {
    public final ColorPickerFragment fragment;

    public ColorDialogListener(ColorPickerFragment colorPickerFragment) {
        this.fragment = colorPickerFragment;
    }

    @Override
    public final void a(ve.b_2 envelope) {
        if (envelope != null) {
            String colorCode = envelope.b;
            if (colorCode != null) {
                ColorPickerFragment colorPickerFragment = this.fragment;
                int index = ColorPickerFragment.DEFAULT_INDEX;
                ColorPickerViewModel model = colorPickerFragment.getViewModel();
                pg.f_2.c(o3_2.f(model), null, 0, new CustomColorTask(model, colorCode, null), 3);
            }
        }
    }
}
