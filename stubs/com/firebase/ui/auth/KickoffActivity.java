// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
// The sign-in screen: it signs in with the Google provider at once, using the LocalGoogleAccount
// of the Google sign-in stand-in (FirebaseAuth.signInWithCredential, as the real flow does without
// anonymous upgrade), and returns RESULT_OK with an IdpResponse, or RESULT_CANCELED with its error.
package com.firebase.ui.auth;

import android.os.Bundle;

import com.firebase.ui.auth.ui.HelperActivityBase;
import com.google.android.gms.auth.api.identity.LocalGoogleAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

public class KickoffActivity extends HelperActivityBase {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        LocalGoogleAccount account = LocalGoogleAccount.current;
        FirebaseAuth.getInstance()
                .signInWithCredential(GoogleAuthProvider.getCredential(account.idToken(null), null))
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        setResult(RESULT_OK, new IdpResponse(GoogleAuthProvider.PROVIDER_ID, account.email, null).toIntent());
                    } else {
                        setResult(RESULT_CANCELED, new IdpResponse(null, null,
                                new FirebaseUiException(0, String.valueOf(task.getException()))).toIntent());
                    }
                    finish();
                });
    }
}
