package colorpicker;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import callbacks.FragmentCallback;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

public final class BitmapLoadListener implements x4.g_2<Bitmap> {
    public final ColorPickerFragment fragment;

    public BitmapLoadListener(ColorPickerFragment colorPickerFragment) {
        this.fragment = colorPickerFragment;
    }

    @Override
    public final boolean e(h4.t_2 exception) {
        return true;
    }

    @Override
    public final boolean a_6(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ColorPickerFragment fragment = this.fragment;
        k2.b_2.b_3 builder = new k2.b_2.b_3(bitmap);
        FragmentCallback listener = new FragmentCallback(fragment, 6);
        // Extract the palette of the loaded bitmap in the background.
        new k2.c_2(builder, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{builder.a});
        return true;
    }
}
