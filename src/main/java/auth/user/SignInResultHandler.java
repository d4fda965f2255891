/*
 * On a user update, rejects null metadata or user, stores the metadata on the user, then passes
 * both to FirebaseAuth.n with the last flag false, where AuthStatusHandler and UserUpdateHandler
 * pass true.
 */
package auth.user;

import authapi.UserMetadata;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class SignInResultHandler implements authinternal.UserCallback {
	public final FirebaseAuth auth;

	@Override
	public final void onUserUpdated(UserMetadata metadata, AuthUser user) {
		Objects.requireNonNull(metadata, "null reference");
		Objects.requireNonNull(user, "null reference");
		user.setMetadata(metadata);
		FirebaseAuth firebaseAuth = auth;
		Objects.requireNonNull(firebaseAuth);
		FirebaseAuth.n(firebaseAuth, user, metadata, true, false);
	}

	public SignInResultHandler(FirebaseAuth auth) {
		this.auth = auth;
	}
}
