// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics), not the
// real SDK. Nothing is uploaded: keys and recorded exceptions are written to the log (tag
// "FirebaseCrashlytics"). The instance is the FirebaseApp component, as in the real SDK.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";

    FirebaseCrashlytics() {
    }

    public void setCustomKey(String key, String value) {
        Log.i(TAG, "setCustomKey " + key + "=" + value);
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.i(TAG, "recordException", throwable);
    }
}
