/*
 * Abstract credential that also exposes an ID token and an access token.
 */
package auth.user;

import com.google.firebase.auth.AuthCredential;

public abstract class AuthCredentialBase extends AuthCredential {
  public abstract String getIdToken();

  public abstract String getAccessToken();
}
