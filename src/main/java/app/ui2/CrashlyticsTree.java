package app.ui2;

import crashlytics.CrashReporter;

import firebase.AppInstance;

import intrinsics.Intrinsics;

import java.util.Objects;

import logging.Logger;

public final class CrashlyticsTree extends Logger.Tree {
    @Override
    public final void log(int v, String str, String message, Throwable th) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (v != 2 && v != 3 && v != 4) {
            CrashReporter crashlytics = AppInstance.getDefault().getComponent(CrashReporter.class);
            Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
            crashlytics.core.setCustomKey("priority", Integer.toString(v));
            if (str == null) str = "";
            crashlytics.core.setCustomKey("tag", str);
            crashlytics.core.setCustomKey("message", message);
            if (th == null) {
                crashlytics.recordException(new Exception(message));
            } else {
                crashlytics.recordException(th);
            }
        }
    }
}
