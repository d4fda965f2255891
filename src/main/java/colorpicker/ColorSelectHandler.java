/*
 * Click callback for a color item. It logs which kind of color was chosen, stores the color string
 * as the back-stack result keyed by color, and navigates up. An empty or null string is logged as
 * a removal. Otherwise the event name depends on whether the color is custom, is found among the
 * view model's extracted colors, or neither.
 */
package colorpicker;

import android.os.Bundle;

import android.text.TextUtils;

import androidx.navigation.fragment.NavHostFragment;

import app.nav.ContextCompatHelper;
import app.ui2.AnalyticsHelper;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;

import java.util.Iterator;
import java.util.List;

public final class ColorSelectHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ColorPickerFragment fragment;

    public ColorSelectHandler(ColorPickerFragment colorPickerFragment) {
        super(1);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorItem, "it");
        // TextUtils.isEmpty is true for null as well as for an empty string.
        if (TextUtils.isEmpty(colorItem.colorString)) {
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
                // The event bundle carries the chosen color under the key color.
                bundle.putString("color", color);
                AnalyticsHelper analytics;
                String event;
                if (!isCustom) {
                    // Colors extracted from the image are logged apart from the basic ones.
                    Iterator iterator = ((List) model.extractedColors.getValue()).iterator();
                    int found;
                    // Linear scan: found becomes 1 at the first extracted item with an equal
                    // string, and stays 0 if none match.
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = 0;
                            break;
                        }
                        if (kotlin.jvm.internal.Intrinsics.areEqual(color, ((ColorItem) iterator.next()).colorString)) {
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
            // A null string is sent back as an empty string, so the receiver always gets a
            // non-null value. For example, ColorItem(null, false) logs remove_color and returns an
            // empty string.
            result = "";
        }
        int index = ColorPickerFragment.DEFAULT_INDEX;
        ContextCompatHelper.setBackStackResult(colorPickerFragment3, result, "color");
        // The result is set before navigating up, so the previous destination can read it when it
        // returns.
        NavHostFragment.findNavController(colorPickerFragment3).navigateUp();
        return kotlin.Unit.INSTANCE;
    }
}
