/*
 * A Runnable that, for kind 0, calls runScheduled on a DeleteCosmeticTask. For any other kind it
 * records that the app moved to the background. In that case it logs the move and sets the stored
 * background flag. If the config is not enabled, it also cancels the pending engagement task and
 * records engagement with the elapsed time. It then logs an "_ab" event with origin "auto" at the
 * transition's timestamp and an empty bundle.
 */
package app.ads.overlay;

import android.os.Bundle;

import app.measurement.BackgroundTransition;
import app.measurement.SessionTracker;
import app.measurement.MeasurementImpl;

import ads.binder.ObjectHolder;

public final class TaskRunner implements Runnable {
	public final int kind;
	public final Object target;

	public TaskRunner(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((DeleteCosmeticTask) this.target).runScheduled();
				return;
			default:
				BackgroundTransition transition = (BackgroundTransition) this.target;
				ObjectHolder holder = transition.owner;
				long timestamp = transition.timestamp;
				long elapsed = transition.elapsed;
				SessionTracker tracker = (SessionTracker) holder.value;
				tracker.verifyThread();
				((MeasurementImpl) tracker.host).getLogger().verbose.log("Application going to the background");
				((MeasurementImpl) tracker.host).getPreferences().backgroundFlag.set(true);
				Bundle bundle = new Bundle();
				// The engagement step runs only when isEnabled is false; the "_ab" event is logged
				// either way.
				if (!((MeasurementImpl) tracker.host).config.isEnabled()) {
					((SessionTracker) holder.value).engagement.pendingTask.cancel();
					((SessionTracker) holder.value).engagement.record(false, false, elapsed);
				}
				((MeasurementImpl) tracker.host).getEventLogger().logEvent("auto", "_ab", timestamp, bundle);
				return;
		}
	}
}
