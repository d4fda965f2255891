// Stand-in for Firebase Authentication (firebase-auth), not the real SDK.
// All state is local and lasts for the process: the signed-in user, and which Google account (the
// "sub" of its ID token) belongs to which uid. Anonymous sign-in gives a user with a fresh uid; a
// Google credential (GoogleAuthProvider.getCredential with an ID token, as the stand-in sign-in
// screens hand out) gives a non-anonymous user with the token's name and email. Linking a Google
// account that already belongs to another uid fails with FirebaseAuthUserCollisionException, as on
// the real backend. Tasks are real play-services-tasks Tasks, completed at once.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseAuth instance;

    private final FirebaseApp app;
    private final Map<String, FirebaseUser> googleAccounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null || !currentUser.isAnonymous()) {
            currentUser = new FirebaseUser(newUid());
        }
        return Tasks.forResult(new Result(currentUser));
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        GoogleProfile profile;
        try {
            profile = GoogleProfile.of(credential);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        FirebaseUser user = googleAccounts.get(profile.subject);
        if (user == null) {
            user = new FirebaseUser(newUid());
            user.setGoogleProfile(profile.subject, profile.name, profile.email);
            googleAccounts.put(profile.subject, user);
        }
        currentUser = user;
        return Tasks.forResult(new Result(user));
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    synchronized Task<AuthResult> link(FirebaseUser user, AuthCredential credential) {
        GoogleProfile profile;
        try {
            profile = GoogleProfile.of(credential);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        FirebaseUser owner = googleAccounts.get(profile.subject);
        if (owner != null && owner != user) {
            return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                    "This credential is already associated with a different user account."));
        }
        if (!user.isAnonymous() && owner == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                    "User has already been linked to the given provider."));
        }
        user.setGoogleProfile(profile.subject, profile.name, profile.email);
        googleAccounts.put(profile.subject, user);
        return Tasks.forResult(new Result(user));
    }

    synchronized Task<Void> reauthenticate(FirebaseUser user, AuthCredential credential) {
        GoogleProfile profile;
        try {
            profile = GoogleProfile.of(credential);
        } catch (FirebaseAuthException e) {
            return Tasks.forException(e);
        }
        if (user.isAnonymous() || !profile.subject.equals(user.getGoogleSubject())) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_MISMATCH",
                    "The supplied credentials do not correspond to the previously signed in user."));
        }
        return Tasks.forResult(null);
    }

    synchronized Task<Void> deleteUser(FirebaseUser user) {
        if (user.getGoogleSubject() != null) {
            googleAccounts.remove(user.getGoogleSubject());
        }
        if (currentUser == user) {
            currentUser = null;
        }
        return Tasks.forResult(null);
    }

    private static String newUid() {
        StringBuilder uid = new StringBuilder(28);
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(RANDOM.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }

    /** The claims this stand-in reads from a Google ID token (a JWT): sub, name, email. */
    private static final class GoogleProfile {
        final String subject;
        final String name;
        final String email;

        private GoogleProfile(String subject, String name, String email) {
            this.subject = subject;
            this.name = name;
            this.email = email;
        }

        static GoogleProfile of(AuthCredential credential) throws FirebaseAuthException {
            String idToken = credential instanceof GoogleAuthCredential ? ((GoogleAuthCredential) credential).getIdToken() : null;
            String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
            try {
                if (parts.length < 2) {
                    throw new JSONException("not a JWT");
                }
                // Only the token's payload is decoded, and its signature, audience and expiry are
                // not checked; the real SDK sends the ID token to the Firebase backend, which
                // verifies it.
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
                return new GoogleProfile(claims.getString("sub"), claims.optString("name", null), claims.optString("email", null));
            } catch (JSONException | IllegalArgumentException e) {
                throw new FirebaseAuthException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired.");
            }
        }
    }
}
