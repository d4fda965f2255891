/*
 * Delivers one event to the measurement service through the connection's binder, optionally with
 * extra parameters. If no binder is set, the event is discarded after an error log. Otherwise the
 * event passes Checks.check, is sent, and the connection is told data was sent.
 */
package app.measurement;

import common.Checks;

public final class EventUploadTask implements Runnable {
    public final MeasurementServiceConnection connection;
    public final MeasurementData event;
    /**
     * When true, extras is passed to sendEvent as null.
     */
    public final boolean skipExtras;
    public final EventParams extras;

    public EventUploadTask(MeasurementServiceConnection connection, MeasurementData event, boolean skipExtras, EventParams extras) {
        this.connection = connection;
        this.event = event;
        this.skipExtras = skipExtras;
        this.extras = extras;
    }

    @Override
    public final void run() {
        MeasurementServiceConnection serviceConnection = connection;
        IMeasurementService iMeasurementService = serviceConnection.binder;
        if (iMeasurementService == null) {
            ((MeasurementImpl) serviceConnection.impl).getLogger().error.log("Discarding data. Failed to send event to service");
            return;
        }
        Checks.check(this.event);
        connection.sendEvent(iMeasurementService, skipExtras ? null : extras, this.event);
        // Called only after sendEvent returns normally.
        connection.onDataSent();
    }
}
