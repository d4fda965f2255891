// Stand-in for the Google Play services side of One Tap sign-in, not the real SDK: the
// SignInClient that Identity.getSignInClient(context) returns needs Google Play services on the
// device for beginSignIn(), which this machine has not. This client answers beginSignIn() with a
// PendingIntent to LocalSignInActivity, which returns the LocalGoogleAccount credential in the
// real result format; reading the result intent is done by the real play-services-auth client.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LocalSignInClient implements SignInClient {
    private final Context context;

    public LocalSignInClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        BeginSignInRequest.GoogleIdTokenRequestOptions options = request.getGoogleIdTokenRequestOptions();
        if (options == null || !options.isSupported()) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")));
        }
        Intent intent = new Intent(context, LocalSignInActivity.class)
                .putExtra(LocalSignInActivity.EXTRA_SERVER_CLIENT_ID, options.getServerClientId());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forResult(new BeginSignInResult(pendingIntent));
    }

    @Override
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        return Identity.getSignInClient(context).getSignInCredentialFromIntent(data);
    }

    @Override
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    @Override
    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    @Override
    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    @Override
    public String getPhoneNumberFromIntent(Intent data) throws ApiException {
        throw new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED));
    }

    @Override
    public ApiKey<zbu> getApiKey() {
        return null;
    }
}
