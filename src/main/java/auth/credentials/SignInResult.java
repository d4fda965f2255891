package auth.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

import credentialapi.CredentialResult;

public final class SignInResult implements CredentialResult {
  public final Status status;
  public final Credential credential;

  public SignInResult(Status status, Credential credential) {
    this.status = status;
    this.credential = credential;
  }

  @Override
  public final Status u0() {
    return status;
  }

  @Override
  public final Credential getCredential() {
    return credential;
  }
}
