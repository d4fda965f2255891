/*
 * Runs one deferred action chosen by the integer action code, using two untyped slots, target and
 * payload, whose expected types depend on that code. Code 0 looks up the session id and answers a
 * remote callback. Code 1 sends measurement data over the service binder. Code 2 notifies a hub's
 * listeners, 3 hands an intent to a handler, and 4 sends a named request through a transport. Any
 * other code pushes an update's value into a holder's callback. Callers must pass objects matching
 * the casts in run, or the casts throw ClassCastException.
 */
package app.measurement;

import android.content.Intent;
import android.os.RemoteException;

import common.Checks;
import dispatch.Hub;
import dispatch.IntentHandler;
import dispatch.SendRequest;
import dispatch.Sender;
import listeners.Listener;
import listeners.ListenerSet;
import measurementapi.SessionIdCallback;
import measurementapi.Tracer;
import results.Callback;
import results.Holder;
import results.Update;
import session.SessionIdFetcher;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class ActionRunnable implements Runnable {
    /**
     * Codes 0 to 4 have their own branches, and every other value falls to the default branch.
     */
    public final int action;
    /**
     * For example, action 4 expects payload to be a Sender and target to be a SendRequest.
     */
    public final Object target, payload;

    public ActionRunnable(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    // The marker parameter selects the swapped argument order.
    public ActionRunnable(Object payload, Object target, int action, android.support.v4.media.a_2 marker) {
        // Same fields as the other constructor, taking payload first and target second.
        this.action = action;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        Long val;
        switch (action) {
            case 0:
                val = getSessionId();
                // A found id is delivered through the app dispatcher; otherwise the callback still
                // gets an answer, with null.
                if (val != null) {
                    ((MeasurementImpl) ((ServiceWrapper) target).impl).getAppDispatcher().sendSessionId((SessionIdCallback) payload, val);
                    return;
                }
                try {
                    ((SessionIdCallback) payload).onSessionId(null);
                    return;
                } catch (RemoteException e) {
                    ((MeasurementImpl) ((ServiceWrapper) target).impl).getLogger().error.log("getSessionId failed with exception", e);
                    return;
                }
            case 1:
                MeasurementServiceConnection connection = (MeasurementServiceConnection) target;
                IMeasurementService iMeasurementService = connection.binder;
                // With no binder the data is dropped after logging, and onDataSent is not called.
                if (iMeasurementService == null) {
                    ((MeasurementImpl) connection.impl).getLogger().error.log("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Checks.check((MeasurementData) payload);
                    iMeasurementService.sendData((MeasurementData) payload);
                    ((MeasurementServiceConnection) target).onDataSent();
                    return;
                } catch (RemoteException e2) {
                    ((MeasurementImpl) ((MeasurementServiceConnection) target).impl).getLogger().error.log("Failed to send measurementEnabled to the service", e2);
                    return;
                }
            case 2:
                Hub hub = (Hub) payload;
                ListenerSet listenerSet = hub;
                synchronized (listenerSet) {
                    // Listeners are iterated over a copy, so one that changes hub.listeners during
                    // onEvent cannot break the loop; the hub's lock is held throughout.
                    Iterator it = new HashSet(hub.listeners).iterator();
                    while (it.hasNext()) {
                        ((Listener) it.next()).onEvent();
                    }
                }
                return;
            case 3:
                ((IntentHandler) payload).delegate.handle((Intent) target);
                return;
            case 4:
                Sender sender = (Sender) payload;
                SendRequest sendRequest = (SendRequest) target;
                sender.transport.send((String) sendRequest.name, sendRequest.value, sendRequest.options);
                return;
            default:
                // Reading and calling the callback under the holder's lock keeps it from being
                // swapped mid-call; a null callback drops the value.
                synchronized (((Holder) target).lock) {
                    Callback callback = ((Holder) target).callback;
                    if (callback != null) {
                        callback.onValue(((Update) payload).getValue());
                    }
                }
        }
    }

    // Returns the stored session id, or null when it is disabled, not consented, expired or unset.
    private final Long getSessionId() {
        SessionIdFetcher createSessionIdFetcher = ((MeasurementImpl) ((ServiceWrapper) target).impl).createSessionIdFetcher();
        // A trace record is taken before any check.
        Tracer.INSTANCE.get().record();
        // Default message for the consent-denied branch, replaced when the flag is off.
        String str = "Analytics storage consent denied; will not get session id";
        LogChannel channel;
        // The config flag is checked first, so a disabled flag returns null before consent is
        // looked at.
        if (!((MeasurementImpl) createSessionIdFetcher.impl).config.getBoolean(null, ConfigFlags.SESSION_ID_FLAG)) {
            channel = ((MeasurementImpl) createSessionIdFetcher.impl).getLogger().info;
            str = "getSessionId has been disabled.";
        } else if (((MeasurementImpl) createSessionIdFetcher.impl).getSessionState().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            SessionState sessionState = ((MeasurementImpl) createSessionIdFetcher.impl).getSessionState();
            // Throws NullPointerException if the clock is null, although the time itself comes
            // from System.currentTimeMillis.
            Objects.requireNonNull(((MeasurementImpl) createSessionIdFetcher.impl).clock);
            // The id must be unexpired now and non-zero; for example, a stored id of 0 returns
            // null without logging.
            if (!sessionState.isSessionExpired(System.currentTimeMillis()) && ((MeasurementImpl) createSessionIdFetcher.impl).getSessionState().sessionId.get() != 0L) {
                return ((MeasurementImpl) createSessionIdFetcher.impl).getSessionState().sessionId.get();
            }
            return null;
        } else {
            channel = ((MeasurementImpl) createSessionIdFetcher.impl).getLogger().info;
        }
        // Only the disabled and consent-denied paths log; expired or unset sessions return null
        // silently.
        channel.log(str);
        return null;
    }
}
