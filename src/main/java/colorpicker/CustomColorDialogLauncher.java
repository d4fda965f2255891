package colorpicker;

import androidx.appcompat.app.AlertController;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.skydoves.colorpickerview.ColorPickerView;

public final class CustomColorDialogLauncher extends hg.i_2 implements gg.a_2 {
    public final ColorPickerFragment fragment;

    public CustomColorDialogLauncher(ColorPickerFragment colorPickerFragment) {
        super(0);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Object c() {
        ColorPickerFragment colorPickerFragment = this.fragment;
        int index = ColorPickerFragment.DEFAULT_INDEX;
        ve.f_2 builder = new ve.f_2(colorPickerFragment.q0());
        AlertController.b_2 titleParams = builder.a;
        titleParams.d = titleParams.a.getText(R.string.custom_color_picker);
        ColorPickerView pickerView = builder.d;
        if (pickerView != null) {
            pickerView.setPreferenceName("customColorPicker");
        }
        ColorDialogListener colorListener = new ColorDialogListener(colorPickerFragment);
        ve.e_2 positiveListener = new ve.e_2(builder, colorListener);
        AlertController.b_2 positiveParams = builder.a;
        positiveParams.g = positiveParams.a.getText(R.string.ok);
        AlertController.b_2 buttonParams = builder.a;
        buttonParams.h = positiveListener;
        buttonParams.i = buttonParams.a.getText(R.string.cancel);
        builder.a.j = null;
        builder.e_4 = false;
        builder.f = true;
        ColorPickerView flagTarget = builder.d;
        xe.b_2 flagView = new ColorBubbleView(colorPickerFragment.q0());
        flagView.setFlagMode(xe.a_2.ALWAYS);
        flagTarget.setFlagView(flagView);
        builder.e();
        return wf.n_2.a;
    }
}
