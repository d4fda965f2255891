/*
 * Pairs a call Status with the Credential it produced; CredentialsCallbackImpl and
 * BeginSignInOperation leave the credential null when only a status is available.
 */
package auth.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.auth.api.credentials.CredentialRequestResult;

public final class SignInResult implements CredentialRequestResult {
  public final Status status;
  public final Credential credential;

  public SignInResult(Status status, Credential credential) {
    this.status = status;
    this.credential = credential;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final Credential getCredential() {
    return credential;
  }
}
