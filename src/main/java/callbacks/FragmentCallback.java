/*
 * Turns a generated Palette into the colour picker's extracted colours. Up to six swatches are
 * read in a fixed order and converted to items through the fragment. The items go, without
 * duplicates, into the view model's extractedColors.
 */
package callbacks;

import androidx.palette.graphics.Palette;

import colorpicker.ColorItem;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Palette callback of the colour picker (kind 6): the colours taken from the item's image become
 * the picker's extracted colours.
 */
public final class FragmentCallback implements Palette.PaletteAsyncListener {
    public final ColorPickerFragment fragment;
    public final int kind;

    public FragmentCallback(ColorPickerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGenerated(Palette palette) {
        // A null palette leaves the previous extracted list untouched.
        if (palette == null) {
            return;
        }
        List<ColorItem> colors = new ArrayList<>();
        // Any of these swatches can be null when the image lacks that kind of colour. The array
        // order becomes the list order.
        Palette.Swatch[] swatches = {palette.getVibrantSwatch(), palette.getLightVibrantSwatch(),
                palette.getDarkVibrantSwatch(), palette.getMutedSwatch(), palette.getLightMutedSwatch(),
                palette.getDarkMutedSwatch()};
        for (Palette.Swatch swatch : swatches) {
            if (swatch != null) {
                ColorItem item = ColorPickerFragment.toColorItem(fragment, swatch.getRgb());
                // Two swatches can give equal items, for example vibrant and light vibrant with
                // the same RGB. The check relies on ColorItem equality and keeps the first one.
                if (!colors.contains(item)) {
                    colors.add(item);
                }
            }
        }
        fragment.getViewModel().extractedColors.setValue(colors);
    }
}
