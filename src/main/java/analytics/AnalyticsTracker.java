/*
 * Records events carrying a Bundle, plus screen views by name and class.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsTracker {
    void logEvent(String action, Bundle source);

    void logScreenView(String screenName, String screenClass);
}
