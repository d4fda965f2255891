/*
 * A DeleteCosmeticTask built for the given activity, with nothing added.
 */
package app.ads.overlay;

import android.app.Activity;

public final class OverlayAdActivity extends DeleteCosmeticTask {
	public OverlayAdActivity(Activity activity) {
		super(activity);
	}
}
