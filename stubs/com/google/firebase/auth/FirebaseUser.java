// Stand-in for Firebase Authentication (firebase-auth), not the real SDK.
// A local user: anonymous (fresh uid, no name or email) or signed in with Google (name and email
// from the Google ID token). Linking, re-authentication and deletion act on FirebaseAuth's local
// state; see FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    /**
     * Test hook of this stand-in (not in the real SDK): when set, the next delete() or
     * reauthenticate() fails with this exception (for example a FirebaseAuthRecentLoginRequiredException
     * with code "ERROR_REQUIRES_RECENT_LOGIN", or a FirebaseAuthInvalidUserException with code
     * "ERROR_USER_NOT_FOUND"), and the hook is cleared.
     */
    public static volatile Exception nextDeleteError;

    /**
     * Test hook of this stand-in (not in the real SDK): when set, the next linkWithCredential() fails
     * with this exception (a network error, say), and the hook is cleared.
     */
    public static volatile Exception nextLinkError;

    private final String uid;
    private String displayName;
    private String email;
    private String googleSubject;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public boolean isAnonymous() {
        return googleSubject == null;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        Exception error = nextLinkError;
        nextLinkError = null;
        if (error != null) {
            return Tasks.forException(error);
        }
        return FirebaseAuth.getInstance().link(this, credential);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        Exception error = takeNextDeleteError();
        if (error != null) {
            return Tasks.forException(error);
        }
        return FirebaseAuth.getInstance().reauthenticate(this, credential);
    }

    public Task<Void> delete() {
        Exception error = takeNextDeleteError();
        if (error != null) {
            return Tasks.forException(error);
        }
        return FirebaseAuth.getInstance().deleteUser(this);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult());
    }

    String getGoogleSubject() {
        return googleSubject;
    }

    void setGoogleProfile(String subject, String displayName, String email) {
        this.googleSubject = subject;
        this.displayName = displayName;
        this.email = email;
    }

    private static synchronized Exception takeNextDeleteError() {
        Exception error = nextDeleteError;
        nextDeleteError = null;
        return error;
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + uid + ", anonymous=" + isAnonymous() + ", email=" + email + "}";
    }
}
