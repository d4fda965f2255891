/*
 * One Runnable type that performs one of several unrelated actions, chosen by kind when the task
 * is built. target and argument hold the objects that action needs, and run casts them to the
 * types that kind expects. Kind 0 sets a window background. Kind 1 reports audio format metadata.
 * Kind 2 clears a pending load and releases extractor outputs. Kind 4 reports a player error. Kind
 * 5 reports session state. Kinds 6 and 7 forward an event or a message. Kind 8 applies consent
 * settings. Kind 9 handles a service disconnect. Any other kind runs a task continuation. If a
 * kind is paired with the wrong objects, the cast fails only when run is called.
 */
package app.ads.overlay;

import android.content.ComponentName;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import app.measurement.AppInfo;
import app.measurement.ComponentContext;
import app.measurement.ConnectionCallback;
import app.measurement.ConsentSettings;
import app.measurement.ConsentType;
import app.measurement.ServiceConnector;
import app.measurement.ServiceStub;

import checks.Checks;

import events.EventHolder;

import java.util.HashMap;

import tasks.ContinuationRunner;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskExecutors;

import ads.binder.AdEvent;
import ads.binder.ClientSettings;
import ads.binder.Dispatcher;
import ads.binder.EventForwarder;
import ads.binder.EventSink;
import ads.binder.ExoPlayerAdapter;
import ads.binder.Extractor;
import ads.binder.Flag;
import ads.binder.Flags;
import ads.binder.LoaderState;
import ads.binder.LockTarget;
import ads.binder.MessageListener;
import ads.binder.Output;
import ads.binder.PendingLoad;
import ads.binder.Platform;
import ads.binder.PlaybackListener;
import ads.binder.PlaybackView;
import ads.binder.PlayerAdapter;
import ads.binder.PlayerListener;
import ads.binder.StateUpdate;
import ads.binder.TrackFormat;
import ads.binder.VideoEventSink;

public final class DispatchTask implements Runnable {
	// Selects which of the tasks below this runnable performs.
	public final int kind;
	/**
	 * Cast in run to whatever the kind needs; the second constructor fills target and argument in
	 * the opposite order.
	 */
	public final Object target;
	public final Object argument;

	public DispatchTask(Object obj, Object obj2, int i) {
		this.kind = i;
		this.target = obj;
		this.argument = obj2;
	}

	@Override
	public final void run() {
		int i = 0;
		switch (this.kind) {
			case 0:
				// Posted by BlurredBackgroundTask to the main thread; the drawable replaces the
				// host activity's window background.
				BlurredBackgroundTask blurTask = (BlurredBackgroundTask) this.target;
				Drawable drawable = (Drawable) this.argument;
				blurTask.host.activity.getWindow().setBackgroundDrawable(drawable);
				return;
			case 1:
				PlayerListener playerListener = (PlayerListener) ((EventHolder) this.argument).listener;
				TrackFormat format = (TrackFormat) this.target;
				EventSink sink = (VideoEventSink) ((PlayerAdapter) playerListener).listenerRef.get();
				Flag<Boolean> flag = Flags.reportAudioMetadata;
				// Reports only when the reportAudioMetadata flag is true and both the sink and the
				// format are present; if listenerRef.get() gives null, nothing is reported.
				if (((Boolean) ClientSettings.instance.flags.get(flag)).booleanValue() && sink != null && format != null) {
					HashMap hashMap = new HashMap();
					hashMap.put("audioMime", format.mimeType);
					hashMap.put("audioSampleMime", format.sampleMimeType);
					hashMap.put("audioCodec", format.codecs);
					sink.dispatch("onMetadataEvent", hashMap);
					return;
				}
				return;
			case 2:
				LoaderState loaderState = (LoaderState) this.target;
				// The pending load is cleared before the outputs are released.
				if (((PendingLoad) loaderState.pending) != null) {
					loaderState.pending = null;
				}
				int size = ((Extractor) this.argument).outputs.size();
				// Releases each output by index, from 0 to size minus 1, using valueAt.
				while (i < size) {
					((Output) ((Extractor) this.argument).outputs.valueAt(i)).release();
					i++;
				}
				return;
			case 3:
				LockTarget lock = (LockTarget) this.target;
				synchronized (lock) {
				}
				return;
			case 4:
				ExoPlayerAdapter adapter = (ExoPlayerAdapter) this.target;
				String message = (String) this.argument;
				PlaybackListener playbackListener = adapter.listener;
				// With no listener attached, the error message is dropped.
				if (playbackListener != null) {
					((PlaybackView) playbackListener).reportError("ExoPlayerAdapter error", message);
				}
				return;
			case 5:
				StateUpdate update = (StateUpdate) this.target;
				boolean z = ((ViewGroup) this.argument) != null;
				// Without a current session nothing is reported.
				if (update.session.getCurrent() != null) {
					// States 1 and 2 are reported as their own number. State 6 is reported as "2"
					// and then "1". Any other state, such as 3, reports nothing. The last argument
					// is true when the ViewGroup argument is not null.
					if (update.session.getState() == 2 || update.session.getState() == 1) {
						update.reporter.report(update.source.id, String.valueOf(update.session.getState()), z);
						return;
					} else if (update.session.getState() != 6) {
						return;
					} else {
						update.reporter.report(update.source.id, "2", z);
						update.reporter.report(update.source.id, "1", z);
						return;
					}
				} else {
					return;
				}
			case 6:
				EventForwarder forwarder = (EventForwarder) this.target;
				// Hands the AdEvent straight to the forwarder's target sink.
				forwarder.target.sink.accept((AdEvent) this.argument);
				return;
			case 7:
				Dispatcher dispatcher = (Dispatcher) this.target;
				String str = (String) this.argument;
				MessageListener messageListener = dispatcher.listener;
				int version = Platform.version;
				// The message goes to the dispatcher's listener on whichever thread runs this
				// task.
				messageListener.onMessage(str);
				return;
			case 8:
				((ServiceStub) this.argument).manager.prepare();
				ComponentContext context = ((ServiceStub) this.argument).manager;
				AppInfo appInfo = (AppInfo) this.target;
				context.getScheduler().verifyWorkerThread();
				context.verifyInitialized();
				Checks.requireNonEmpty(appInfo.packageName);
				ConsentSettings consent = ConsentSettings.parse(appInfo.consentString);
				ConsentSettings previous = context.getConsent(appInfo.packageName);
				context.getLogger().debug.logFormatted("Setting consent, package, consent", appInfo.packageName, consent);
				context.setConsent(appInfo.packageName, consent);
				// The new consent is stored in any case, but applyConsent runs only when
				// hasChanges reports a difference from the previous settings across the consent
				// types the new settings contain.
				if (consent.hasChanges(previous, (ConsentType[]) consent.entries.keySet().toArray(new ConsentType[0]))) {
					context.applyConsent(appInfo);
				}
				return;
			case 9:
				// Passes the disconnected component to the connector's disconnect handling.
				ServiceConnector.handleDisconnect(((ConnectionCallback) this.argument).connector, (ComponentName) this.target);
				return;
			default:
				// Runs the continuation on the target task. A thrown TaskExecutionException is
				// unwrapped to its cause when that cause is an Exception. Any other exception
				// becomes the result's exception, and a null return becomes a
				// NullPointerException. Otherwise the runner registers for success, failure and
				// cancel on the returned task.
				ContinuationRunner runner = (ContinuationRunner) this.argument;
				Task next;
				try {
					next = (Task) runner.continuation.then((Task) this.target);
				} catch (TaskExecutionException e2) {
					if (e2.getCause() instanceof Exception) {
						runner.result.setException((Exception) e2.getCause());
					} else {
						runner.result.setException(e2);
					}
					return;
				} catch (Exception e3) {
					runner.result.setException(e3);
					return;
				}
				if (next == null) {
					runner.result.setException(new NullPointerException("Continuation returned null"));
					return;
				}
				next.addSuccessListener(TaskExecutors.direct, runner);
				next.addFailureListener(TaskExecutors.direct, runner);
				next.addCancelListener(TaskExecutors.direct, runner);
		}
	}

	/**
	 * This form takes argument first and target second, the reverse of the first constructor; the
	 * extra marker parameter is not read and only selects this overload.
	 */
	public DispatchTask(Object obj, Object obj2, int i, android.support.v4.media.a_2 marker) {
		this.kind = i;
		this.argument = obj;
		this.target = obj2;
	}
}
