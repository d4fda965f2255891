/*
 * Status callback for an operation on one user: errors with status code 17011, 17021 or 17005 call
 * auth.i(). On success it calls k() only when auth's f user matches that user.
 */
package auth.user;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class UserStatusCallback implements authinternal.StatusCallback {
	public final FirebaseAuth auth;
	public final AuthUser user;

	@Override
	public final void onError(Status status) {
		int i = status.z;
		if (i == 17011 || i == 17021 || i == 17005) {
			auth.i();
		}
	}

	@Override
	public final void onSuccess() {
		FirebaseAuth firebaseAuth = auth;
		AuthUser currentUser = firebaseAuth.f;
		// Uids are compared case-insensitively, and a null f skips the call.
		if (currentUser != null && currentUser.getUid().equalsIgnoreCase(user.getUid())) {
			firebaseAuth.k();
		}
	}

	public UserStatusCallback(FirebaseAuth auth, AuthUser user) {
		this.auth = auth;
		this.user = user;
	}
}
