// Part of the stand-in for Google sign-in (One Tap and FirebaseUI's Google provider), not a real SDK
// class: the one Google account this machine "has". The stand-in sign-in screens hand out its Google
// ID token, an unsigned JWT whose claims (sub, name, email) the FirebaseAuth stand-in reads. Tests
// may replace `current` to sign in as another account.
package com.google.android.gms.auth.api.identity;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class LocalGoogleAccount {
    public static volatile LocalGoogleAccount current =
            new LocalGoogleAccount("100000000000000000001", "Local Tester", "local.tester@example.com");

    public final String subject;
    public final String displayName;
    public final String email;

    public LocalGoogleAccount(String subject, String displayName, String email) {
        this.subject = subject;
        this.displayName = displayName;
        this.email = email;
    }

    /** An unsigned JWT ("alg":"none") carrying this account's claims. */
    public String idToken(String audience) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject claims = new JSONObject()
                    .put("iss", "https://accounts.google.com")
                    .put("aud", audience == null ? "" : audience)
                    .put("sub", subject)
                    .put("email", email)
                    .put("email_verified", true)
                    .put("name", displayName)
                    .put("iat", System.currentTimeMillis() / 1000L);
            return encode(header) + "." + encode(claims) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(JSONObject json) {
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
