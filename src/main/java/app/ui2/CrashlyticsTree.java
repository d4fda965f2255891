/*
 * A Timber tree that sends warnings, errors and other high priorities to Crashlytics as non-fatal
 * reports. Priority, tag and message are set as custom keys before each report. When no throwable
 * is given, a new Exception carrying the message is recorded.
 */
package app.ui2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.Tree {
    @Override
    public final void log(int v, String str, String message, Throwable th) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Priorities 2, 3 and 4 are android.util.Log's VERBOSE, DEBUG and INFO, which are never
        // reported.
        if (v != 2 && v != 3 && v != 4) {
            FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            crashlytics.setCustomKey("priority", Integer.toString(v));
            // A null tag is stored as an empty string.
            if (str == null) str = "";
            crashlytics.setCustomKey("tag", str);
            crashlytics.setCustomKey("message", message);
            if (th == null) {
                crashlytics.recordException(new Exception(message));
            } else {
                crashlytics.recordException(th);
            }
        }
    }
}
