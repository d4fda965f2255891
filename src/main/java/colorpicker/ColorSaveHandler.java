package colorpicker;

import a8.o3_2;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;

public final class ColorSaveHandler extends hg.i_2 implements gg.l_2 {
    public final ColorPickerFragment fragment;

    public ColorSaveHandler(ColorPickerFragment colorPickerFragment) {
        super(1);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Object m(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        t0.f_2.h(colorItem, "it");
        String str = colorItem.colorString;
        if (str != null) {
            ColorPickerFragment colorPickerFragment = this.fragment;
            int index = ColorPickerFragment.DEFAULT_INDEX;
            ColorPickerViewModel model = colorPickerFragment.getViewModel();
            pg.f_2.c(o3_2.f(model), null, 0, new ColorLongPressTask(model, str, null), 3);
        }
        return wf.n_2.a;
    }
}
