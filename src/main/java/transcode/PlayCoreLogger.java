/*
 * One class serving several callback roles, whose behavior depends on the object held in wrapped.
 * Each method casts wrapped to the type it needs, so a method whose type does not match the
 * constructor used throws ClassCastException. The String constructor builds a log tag that the log
 * methods prefix through formatMessage. The int constructor makes a Bundle or a list, the
 * Resources constructor backs transcode, and the Object constructor backs the listener callbacks.
 */
package transcode;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.measurement.MeasurementChecks;
import app.measurement.MeasurementEventListener;
import app.measurement.MeasurementImpl;

import ads.binder.ErrorListener;
import ads.binder.EventSink;
import ads.binder.ResultHolder;
import ads.binder.ResultPublisher;

import options.Options;

import resource.Resource;

import remote.CategoryFragment;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Objects;

import tasks.ListenerCallback;

import drawable.ResourceWrapper;

import sdk.SdkGlobals;

import logging.SdkLog;

import signals.SignalWebView;
import signals.WebViewInitResult;

import client.ClientInterface;
import client.ClientStub;
import client.ListenerStub;

public final class PlayCoreLogger implements ResourceTranscoder, EventSink, ErrorListener, CategoryFragment, MeasurementEventListener {
    // Backing object; its type depends on the constructor used.
    public final Object wrapped;

    public PlayCoreLogger(int type) {
        // Type 8 yields a Bundle for putLong2 and putString2, and any other value yields an empty
        // ArrayList.
        if (type != 8) {
            this.wrapped = new ArrayList();
        } else {
            this.wrapped = new Bundle();
        }
    }

    public PlayCoreLogger(Resources resources) {
        this.wrapped = resources;
    }

    public PlayCoreLogger(Object value) {
        this.wrapped = value;
    }

    public PlayCoreLogger(String prefix) {
        // The 39 only sets the builder's starting capacity; the builder grows as needed.
        StringBuilder tag = new StringBuilder(39);
        tag.append("UID: [");
        tag.append(android.os.Process.myUid());
        tag.append("]  PID: [");
        tag.append(android.os.Process.myPid());
        tag.append("] ");
        String tagString = tag.toString();
        // For example, uid 10001, pid 4242 and prefix "Foo" give "UID: [10001]  PID: [4242] Foo",
        // and an empty prefix leaves just the UID and PID part.
        String fullTag = prefix.length() != 0 ? tagString.concat(prefix) : new String(tagString);
        this.wrapped = fullTag;
    }

    /**
     * Formats only when args are given, so a message holding a percent sign but no args passes
     * through as is. A bad format logs the error and appends the raw args instead: msg "x=%d" with
     * args "a" gives "x=%d [a]". The result is the tag, then " : ", then the message.
     */
    public static String formatMessage(String tag, String msg, Object... args) {
        if (args.length > 0) {
            try {
                msg = String.format(Locale.US, msg, args);
            } catch (IllegalFormatException illegalFormatException) {
                String rawMessage = String.valueOf(msg);
                Log.e("PlayCore", rawMessage.length() != 0 ? "Unable to format ".concat(rawMessage) : new String("Unable to format "), illegalFormatException);
                String joinVal = TextUtils.join(", ", args);
                StringBuilder joinString = new StringBuilder(String.valueOf(msg).length() + 3 + String.valueOf(joinVal).length());
                joinString.append(msg);
                joinString.append(" [");
                joinString.append(joinVal);
                joinString.append("]");
                msg = joinString.toString();
            }
        }

        StringBuilder result = new StringBuilder(String.valueOf(tag).length() + 3 + String.valueOf(msg).length());
        result.append(tag);
        result.append(" : ");
        result.append(msg);
        return result.toString();
    }

    @Override
    public final void bind(Object service, Object listener) throws RemoteException {
        // service must be a ClientStub whose service implements ClientInterface; any
        // RemoteException from registerListener goes to the caller.
        ClientStub clientStub = (ClientStub)service;
        ListenerCallback callback = (ListenerCallback)listener;
        ((ClientInterface) clientStub.getService()).registerListener(new ListenerStub(callback));
    }

    /**
     * Each log method needs the String constructor and returns Log's result, or 0 when the
     * PlayCore tag is not loggable at that level, in which case the message is never formatted.
     */
    public final int logDebug(String message, Object... e) {
        return Log.isLoggable("PlayCore", Log.DEBUG) ? Log.d("PlayCore", formatMessage((String)this.wrapped, message, e)) : 0;
    }

    public final int logError(String message, Object... e) {
        return Log.isLoggable("PlayCore", Log.ERROR) ? Log.e("PlayCore", formatMessage((String)this.wrapped, message, e)) : 0;
    }

    public final int logErrorWithThrowable(Throwable e, String message, Object... args) {
        return Log.isLoggable("PlayCore", Log.ERROR) ? Log.e("PlayCore", formatMessage((String)this.wrapped, message, args), e) : 0;
    }

    public final int logInfo(String message, Object... e) {
        return Log.isLoggable("PlayCore", Log.INFO) ? Log.i("PlayCore", formatMessage((String)this.wrapped, message, e)) : 0;
    }

    public final int logWarning(String message, Object... e) {
        return Log.isLoggable("PlayCore", Log.WARN) ? Log.w("PlayCore", formatMessage((String)this.wrapped, message, e)) : 0;
    }

    @Override
    public final void onError(Throwable throwable) {
        // The error is first reported with a fixed label, then recorded on the wrapped
        // SignalWebView under the given keys with the throwable's message, then logged.
        SdkGlobals.instance.errorReporter.report(throwable, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        SignalWebView.reportFailure((SignalWebView)this.wrapped, "sgf", "sgf_reason", throwable.getMessage());
        SdkLog.error("Failed to initialize webview for loading SDKCore. ", throwable);
    }

    @Override
    public final void onEvent(String eventType, Bundle params) {
        if (!TextUtils.isEmpty(eventType)) {
            MeasurementImpl measurementImpl = (MeasurementImpl)this.wrapped;
            Objects.requireNonNull(measurementImpl);
            MeasurementChecks.check();
            throw null;
        }
        // A null or empty event type logs params under the "_err" name with origin "auto" on the
        // wrapped MeasurementImpl.
        MeasurementImpl measurementImpl = (MeasurementImpl)this.wrapped;
        measurementImpl.logEvent("auto", "_err", params);
    }

    @Override
    public final void onInitialized(Object signalWebViewResult) {
        WebViewInitResult initResultContainer = (WebViewInitResult) signalWebViewResult;
        SdkLog.info("Initialized webview successfully for SDKCore.");
    }

    @Override
    public final void onResult(ResultHolder result) {
        // Forwards the result to the wrapped ResultPublisher, which is set through the Object
        // constructor.
        ResultPublisher publisher = (ResultPublisher)this.wrapped;
        publisher.publish(result);
    }

    public final void putLong2(String key, long value) {
        // Valid only when the int constructor got 8, since any other value stores an ArrayList.
        Bundle bundle = (Bundle)this.wrapped;
        bundle.putLong(key, value);
    }

    public final void putString2(String key, String value) {
        Bundle bundle = (Bundle)this.wrapped;
        bundle.putString(key, value);
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // Needs the Resources constructor; the incoming resource is handed to ResourceWrapper
        // together with those Resources.
        return ResourceWrapper.wrap((Resources) this.wrapped, resource);
    }
}
