/*
 * A RelativeLayout that passes each intercepted touch to a TouchTracker without consuming it. The
 * three labels given to the constructor are stored on the tracker. Setting touchDisabled stops the
 * recording.
 */
package app.ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import common.TouchTracker;

public final class TouchInterceptLayout extends RelativeLayout {
	public boolean touchDisabled = false;
	public final TouchTracker touchHelper;

	public TouchInterceptLayout(Context context, String firstLabel, String secondLabel, String thirdLabel) {
		super(context);
		TouchTracker tracker = new TouchTracker(context);
		tracker.firstLabel = firstLabel;
		this.touchHelper = tracker;
		tracker.secondLabel = secondLabel;
		tracker.thirdLabel = thirdLabel;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		if (!this.touchDisabled) {
			this.touchHelper.recordTouch(motionEvent);
		}
		// Returning false lets every event go on to the child views.
		return false;
	}
}
