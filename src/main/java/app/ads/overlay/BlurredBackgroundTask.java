/*
 * Sets the host activity's window background from a bitmap kept in the shared BitmapStore. When
 * the host's overlay settings ask for it, the bitmap is blurred first. applyBlur looks up the
 * bitmap by the settings' key and builds a drawable, either blurred through RenderScript's
 * intrinsic blur or unchanged. It then posts a DispatchTask of kind 0 to the main thread, and that
 * task applies the drawable to the window.
 */
package app.ads.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import cache.BitmapStore;

import common.BackgroundTask;
import common.MainThread;
import common.Utilities;

import java.util.Map;
import java.util.Objects;

import services.OverlaySettings;
import services.Registry;

public final class BlurredBackgroundTask extends BackgroundTask {
	public final DeleteCosmeticTask host;

	public BlurredBackgroundTask(DeleteCosmeticTask task) {
		this.host = task;
	}

	@Override
	public final void applyBlur() {
		Registry registry = Registry.instance;
		BitmapStore store = registry.bitmapStore;
		Integer num = this.host.info.settings.bitmapKey;
		Bitmap bitmap = (Bitmap) ((Map) store.entries).get(num);
		// If the key has no bitmap, nothing is posted and the window background stays as it is.
		if (bitmap != null) {
			Utilities utilities = registry.utilities;
			DeleteCosmeticTask task = this.host;
			Context context = task.activity;
			OverlaySettings settings = task.info.settings;
			boolean z = settings.blurEnabled;
			float f = settings.blurRadius;
			Objects.requireNonNull(utilities);
			BitmapDrawable bitmapDrawable;
			// Blur only for radii in (0, 25]; otherwise the bitmap is used as is.
			if (!z || f <= 0.0f || f > 25.0f) {
				bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
			} else {
				try {
					// The blur input is a same-size scaled bitmap, and createBitmap makes a second
					// bitmap to receive the output.
					Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
					Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap);
					RenderScript create = RenderScript.create(context);
					ScriptIntrinsicBlur create2 = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
					Allocation createFromBitmap = Allocation.createFromBitmap(create, createScaledBitmap);
					Allocation createFromBitmap2 = Allocation.createFromBitmap(create, createBitmap);
					create2.setRadius(f);
					create2.setInput(createFromBitmap);
					// forEach writes the blurred pixels into the output allocation, and copyTo
					// moves them into createBitmap before the allocations, the script and the
					// context are destroyed.
					create2.forEach(createFromBitmap2);
					createFromBitmap2.copyTo(createBitmap);
					createFromBitmap.destroy();
					createFromBitmap2.destroy();
					create2.destroy();
					create.destroy();
					bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
				} catch (RuntimeException unused) {
					bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
				}
			}
			// Window changes belong on the Android main thread, so the drawable is handed to
			// DispatchTask kind 0 through the main handler.
			MainThread.handler.post(new DispatchTask(this, bitmapDrawable, 0));
		}
	}
}
