/*
 * Long-click callback for a color item. It reads the item's string and starts a ColorLongPressTask
 * for it in the picker view model's coroutine scope, then returns Unit.
 */
package colorpicker;

import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;
import com.mivivia.cosmetics.ui.color.ColorPickerViewModel;

public final class ColorSaveHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ColorPickerFragment fragment;

    public ColorSaveHandler(ColorPickerFragment colorPickerFragment) {
        super(1);
        this.fragment = colorPickerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ColorItem colorItem = (ColorItem) obj;
        // A null item throws here, while an item whose string is null is skipped below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorItem, "it");
        String str = colorItem.colorString;
        if (str != null) {
            ColorPickerFragment colorPickerFragment = this.fragment;
            int index = ColorPickerFragment.DEFAULT_INDEX;
            ColorPickerViewModel model = colorPickerFragment.getViewModel();
            // The task runs in viewModelScope, so it outlives the list row but not the view model.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ColorLongPressTask(model, str, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
