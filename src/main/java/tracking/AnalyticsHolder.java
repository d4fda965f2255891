/*
 * A process-wide FirebaseAnalytics slot, volatile so other threads see it, next to a lock object.
 */
package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static volatile FirebaseAnalytics instance;
    public static final Object lock = new Object();
}
