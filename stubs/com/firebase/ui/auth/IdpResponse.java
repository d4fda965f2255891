// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
// Carried in the sign-in result Intent as plain extras.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private static final String EXTRA_PROVIDER = "extra_idp_response_provider";
    private static final String EXTRA_EMAIL = "extra_idp_response_email";
    private static final String EXTRA_ERROR_CODE = "extra_idp_response_error_code";
    private static final String EXTRA_ERROR_MESSAGE = "extra_idp_response_error_message";

    private final String providerType;
    private final String email;
    private final FirebaseUiException exception;

    IdpResponse(String providerType, String email, FirebaseUiException exception) {
        this.providerType = providerType;
        this.email = email;
        this.exception = exception;
    }

    /**
     * The real class reads one Parcelable extra, but this one rebuilds the response from separate
     * extras. It returns null when neither a provider extra nor an error-code extra is present.
     */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.hasExtra(EXTRA_PROVIDER) && !resultIntent.hasExtra(EXTRA_ERROR_CODE)) {
            return null;
        }
        FirebaseUiException error = resultIntent.hasExtra(EXTRA_ERROR_CODE)
                ? new FirebaseUiException(resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0), resultIntent.getStringExtra(EXTRA_ERROR_MESSAGE))
                : null;
        return new IdpResponse(resultIntent.getStringExtra(EXTRA_PROVIDER), resultIntent.getStringExtra(EXTRA_EMAIL), error);
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        if (providerType != null) {
            intent.putExtra(EXTRA_PROVIDER, providerType);
            intent.putExtra(EXTRA_EMAIL, email);
        }
        if (exception != null) {
            intent.putExtra(EXTRA_ERROR_CODE, exception.getErrorCode());
            intent.putExtra(EXTRA_ERROR_MESSAGE, exception.getMessage());
        }
        return intent;
    }

    public FirebaseUiException getError() {
        return exception;
    }

    @Override
    public String toString() {
        return "IdpResponse{providerType=" + providerType + ", email=" + email + ", exception=" + exception + "}";
    }
}
