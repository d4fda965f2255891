package colorpicker;

import android.os.Bundle;

import a8.v0_2;

import analytics.AnalyticsHelper;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;

import java.util.Iterator;
import java.util.List;

public final class ColorSelectHandler extends hg.i_2 implements gg.l_2 {
    public final ColorPickerFragment fragment;

    public ColorSelectHandler(ColorPickerFragment colorPickerFragment) {
        super(1);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Object m(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        t0.f_2.h(colorItem, "it");
        if (v0_2.a(colorItem.colorString)) {
            ColorPickerFragment colorPickerFragment = this.fragment;
            int index = ColorPickerFragment.DEFAULT_INDEX;
            colorPickerFragment.getViewModel().analytics.logEvent("remove_color", null);
        } else {
            String color = colorItem.colorString;
            if (color != null) {
                ColorPickerFragment colorPickerFragment2 = this.fragment;
                int index = ColorPickerFragment.DEFAULT_INDEX;
                ColorPickerViewModel model = colorPickerFragment2.getViewModel();
                boolean isCustom = colorItem.isCustom;
                Bundle bundle = new Bundle();
                bundle.putString("color", color);
                AnalyticsHelper analytics;
                String event;
                if (!isCustom) {
                    // Colors extracted from the image are logged apart from the basic ones.
                    Iterator iterator = ((List) model.extractedColors.getValue()).iterator();
                    int found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = 0;
                            break;
                        }
                        if (t0.f_2.b(color, ((ColorItem) iterator.next()).colorString)) {
                            found = 1;
                            break;
                        }
                    }
                    if (found != 0) {
                        analytics = model.analytics;
                        event = "select_extract_color";
                    } else {
                        analytics = model.analytics;
                        event = "select_basic_color";
                    }
                } else {
                    analytics = model.analytics;
                    event = "select_custom_color";
                }
                analytics.logEvent(event, bundle);
            }
        }
        ColorPickerFragment colorPickerFragment3 = this.fragment;
        String result = colorItem.colorString;
        if (result == null) {
            result = "";
        }
        int index = ColorPickerFragment.DEFAULT_INDEX;
        g.a_2.i(colorPickerFragment3, result, "color");
        e.a_2.e(colorPickerFragment3).n();
        return wf.n_2.a;
    }
}
