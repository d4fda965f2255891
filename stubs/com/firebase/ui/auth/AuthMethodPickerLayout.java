// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
package com.firebase.ui.auth;

public class AuthMethodPickerLayout {
    private AuthMethodPickerLayout() {
    }
}
