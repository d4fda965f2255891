// Stand-in for Firebase Authentication (firebase-auth), not the real SDK.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
