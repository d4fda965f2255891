/*
 * Builds and shows the custom color picker dialog when invoked. The dialog has a title, OK and
 * Cancel buttons, a brightness slider but no alpha slider, and a ColorBubbleView flag that is
 * always shown. OK hands the picked color to ColorDialogListener.
 */
package colorpicker;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.flag.FlagMode;
import com.skydoves.colorpickerview.flag.FlagView;

public final class CustomColorDialogLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ColorPickerFragment fragment;

    public CustomColorDialogLauncher(ColorPickerFragment colorPickerFragment) {
        super(0);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Object invoke() {
        ColorPickerFragment colorPickerFragment = this.fragment;
        int index = ColorPickerFragment.DEFAULT_INDEX;
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(colorPickerFragment.requireContext());
        builder.setTitle(R.string.custom_color_picker);
        ColorPickerView pickerView = builder.getColorPickerView();
        if (pickerView != null) {
            // The picker library keeps the view's state under this preference name, so it can be
            // restored when the dialog opens again.
            pickerView.setPreferenceName("customColorPicker");
        }
        ColorDialogListener colorListener = new ColorDialogListener(colorPickerFragment);
        builder.setPositiveButton(colorPickerFragment.getText(R.string.ok), colorListener);
        // A null listener lets Cancel simply close the dialog.
        builder.setNegativeButton(colorPickerFragment.getText(R.string.cancel), null);
        builder.attachAlphaSlideBar(false);
        builder.attachBrightnessSlideBar(true);
        ColorPickerView flagTarget = builder.getColorPickerView();
        FlagView flagView = new ColorBubbleView(colorPickerFragment.requireContext());
        // The flag tracks the selector and stays visible the whole time in this mode.
        flagView.setFlagMode(FlagMode.ALWAYS);
        flagTarget.setFlagView(flagView);
        builder.show();
        return kotlin.Unit.INSTANCE;
    }
}
