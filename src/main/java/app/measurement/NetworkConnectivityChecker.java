/*
 * Reports whether the device currently has a connected active network, asking Android's
 * ConnectivityManager through the measurement implementation's context.
 */
package app.measurement;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectivityChecker extends BaseComponent {
    public NetworkConnectivityChecker(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    public final boolean isDisabled() {
        // This component is never disabled.
        return false;
    }

    public final boolean isNetworkConnected() {
        // The component must be initialized before the check runs.
        this.checkInitialized();
        NetworkInfo ni =
                null;
        ConnectivityManager cm = (ConnectivityManager)
                                  ((MeasurementImpl) this.impl).context.getSystemService("connectivity");
        if (cm != null) {
            try {
                ni = cm.getActiveNetworkInfo();
            } catch (SecurityException e) {
                // without permission the network counts as not connected
            }
        }
        // No connectivity service, a denied permission or no active network all give false.
        return ni != null && ni.isConnected();
    }
}
