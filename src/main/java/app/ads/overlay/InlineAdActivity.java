/*
 * A DeleteCosmeticTask built for the given activity, with nothing added.
 */
package app.ads.overlay;

import android.app.Activity;

public final class InlineAdActivity extends DeleteCosmeticTask {
	public InlineAdActivity(Activity activity) {
		super(activity);
	}
}
