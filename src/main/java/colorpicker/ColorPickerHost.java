/*
 * Injection interface that the fragment's generated component is cast to before injecting.
 */
package colorpicker;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

public interface ColorPickerHost {
    void inject(ColorPickerFragment colorPickerFragment);
}
