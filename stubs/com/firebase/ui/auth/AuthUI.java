// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
// Only the Google provider signs in here (KickoffActivity); see KickoffActivity.
package com.firebase.ui.auth;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AuthUI {
    public static final String ANONYMOUS_PROVIDER = "anonymous";
    public static final String EMAIL_LINK_PROVIDER = "emailLink";

    public static final Set<String> SUPPORTED_PROVIDERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            GoogleAuthProvider.PROVIDER_ID, "facebook.com", "twitter.com", "github.com", "phone", "password",
            ANONYMOUS_PROVIDER, EMAIL_LINK_PROVIDER)));

    private static AuthUI instance;

    private final FirebaseApp app;
    private final FirebaseAuth auth;

    private AuthUI(FirebaseApp app) {
        this.app = app;
        this.auth = FirebaseAuth.getInstance();
    }

    public static synchronized AuthUI getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new AuthUI(app);
        }
        return instance;
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseAuth getAuth() {
        return auth;
    }

    /**
     * This IdpConfig holds only a provider id; FirebaseUI's own IdpConfig also carries a params
     * Bundle, which its toString prints.
     */
    public static final class IdpConfig {
        private final String providerId;

        private IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public String getProviderId() {
            return providerId;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof IdpConfig && providerId.equals(((IdpConfig) o).providerId);
        }

        @Override
        public int hashCode() {
            return providerId.hashCode();
        }

        @Override
        public String toString() {
            return "IdpConfig{mProviderId='" + providerId + "'}";
        }

        public static class Builder {
            private final String providerId;

            protected Builder(String providerId) {
                this.providerId = providerId;
            }

            public IdpConfig build() {
                return new IdpConfig(providerId);
            }
        }

        public static final class GoogleBuilder extends Builder {
            public GoogleBuilder() {
                super(GoogleAuthProvider.PROVIDER_ID);
            }
        }

        public static final class EmailBuilder extends Builder {
            public EmailBuilder() {
                super("password");
            }
        }
    }
}
