/*
 * Glide request listener. Once a bitmap loads, it builds a Palette from the bitmap and passes the
 * result to a callback bound to the color picker fragment.
 */
package colorpicker;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import callbacks.FragmentCallback;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

public final class BitmapLoadListener implements RequestListener<Bitmap> {
    public final ColorPickerFragment fragment;

    public BitmapLoadListener(ColorPickerFragment colorPickerFragment) {
        this.fragment = colorPickerFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true;
    }

    @Override
    public final boolean onResourceReady(Bitmap obj, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) obj;
        ColorPickerFragment fragment = this.fragment;
        Palette.Builder builder = new Palette.Builder(bitmap);
        FragmentCallback listener = new FragmentCallback(fragment, 6);
        // Extract the palette of the loaded bitmap in the background.
        builder.generate(listener);
        // Returning true tells Glide the resource was handled here, so the target is not given the
        // bitmap; only the palette callback uses it.
        return true;
    }
}
