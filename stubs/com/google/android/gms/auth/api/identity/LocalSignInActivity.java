// Stand-in for the Google Play services One Tap sign-in sheet, not the real SDK: it picks the
// LocalGoogleAccount at once and returns RESULT_OK with the "status" and "sign_in_credential"
// extras that the real SignInClient.getSignInCredentialFromIntent reads.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;

public final class LocalSignInActivity extends Activity {
    static final String EXTRA_SERVER_CLIENT_ID = "local_sign_in_server_client_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalGoogleAccount account = LocalGoogleAccount.current;
        String idToken = account.idToken(getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID));
        SignInCredential credential = new SignInCredential(account.email, account.displayName, null, null, null,
                null, idToken, null, null);
        Intent result = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, result, "status");
        SafeParcelableSerializer.serializeToIntentExtra(credential, result, "sign_in_credential");
        setResult(RESULT_OK, result);
        finish();
    }
}
