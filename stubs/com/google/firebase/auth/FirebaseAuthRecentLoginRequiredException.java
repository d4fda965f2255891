// Stand-in for Firebase Authentication (firebase-auth), not the real SDK.
package com.google.firebase.auth;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthInvalidUserException {
    public FirebaseAuthRecentLoginRequiredException(String code, String detailMessage) {
        super(code, detailMessage);
    }
}
