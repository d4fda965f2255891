/*
 * Callback tied to one FirebaseAuth: errors with status code 17011, 17021 or 17005 call auth.i(),
 * and user updates go straight to FirebaseAuth.n with both flags true.
 */
package auth.user;

import authapi.UserMetadata;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class AuthStatusHandler implements authinternal.UserCallback, authinternal.ReauthCallback {

    public final FirebaseAuth auth;

    @Override
    public final void onError(Status status) {
        int i = status.z;
        if (i == 17011 || i == 17021 || i == 17005) {
            auth.i();
        }
    }

    public AuthStatusHandler(FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void onUserUpdated(UserMetadata metadata, AuthUser user) {
        // The metadata is not stored on the user first here, unlike in UserUpdateHandler and
        // SignInResultHandler.
        FirebaseAuth.n(auth, user, metadata, true, true);
    }
}
