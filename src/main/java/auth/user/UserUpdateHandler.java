/*
 * Works like AuthStatusHandler, but its error path also reacts to status 17091. It also stores the
 * metadata on the user before passing both to FirebaseAuth.n with both flags true.
 */
package auth.user;

import authapi.UserMetadata;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class UserUpdateHandler implements authinternal.UserCallback, authinternal.ReauthCallback {
	public final FirebaseAuth auth;

	@Override
	public final void onError(Status status) {
		int i = status.z;
		if (i == 17011 || i == 17021 || i == 17005 || i == 17091) {
			auth.i();
		}
	}

	@Override
	public final void onUserUpdated(UserMetadata metadata, AuthUser user) {
		// A null metadata or user throws NullPointerException with message "null reference" before
		// the user is changed.
		Objects.requireNonNull(metadata, "null reference");
		Objects.requireNonNull(user, "null reference");
		user.setMetadata(metadata);
		FirebaseAuth.n(auth, user, metadata, true, true);
	}

	public UserUpdateHandler(FirebaseAuth auth) {
		this.auth = auth;
	}
}
