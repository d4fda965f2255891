// Stand-in for Firebase Authentication (firebase-auth), not the real SDK.
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        // Unlike the real class, accessToken is not kept.
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
