// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
// Both members use the real play-services classes.
package com.firebase.ui.auth.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class GoogleApiUtils {
    private GoogleApiUtils() {
    }

    public static boolean isPlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static CredentialsClient getCredentialsClient(Context context) {
        CredentialsOptions options = new CredentialsOptions.Builder().forceEnableSaveDialog().build();
        if (context instanceof Activity) {
            return Credentials.getClient((Activity) context, options);
        } else {
            return Credentials.getClient(context, options);
        }
    }
}
