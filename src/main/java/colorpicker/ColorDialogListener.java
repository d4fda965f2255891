/*
 * Positive-button listener for the custom color dialog. It takes the chosen color's hex code and
 * starts a CustomColorTask for it in the picker view model's coroutine scope.
 */
package colorpicker;

import androidx.lifecycle.ViewModelKt;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;

public final class ColorDialogListener implements ColorEnvelopeListener {
    public final ColorPickerFragment fragment;

    public ColorDialogListener(ColorPickerFragment colorPickerFragment) {
        this.fragment = colorPickerFragment;
    }

    @Override
    public final void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        // Nothing is launched when the envelope or its hex code is null.
        if (envelope != null) {
            String colorCode = envelope.getHexCode();
            if (colorCode != null) {
                ColorPickerFragment colorPickerFragment = this.fragment;
                int index = ColorPickerFragment.DEFAULT_INDEX;
                ColorPickerViewModel model = colorPickerFragment.getViewModel();
                // Launching in viewModelScope ties the task to the view model's lifetime rather
                // than to the dialog's.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CustomColorTask(model, colorCode, null));
            }
        }
    }
}
