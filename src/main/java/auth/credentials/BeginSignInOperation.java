/*
 * Runs a begin sign-in call on the credentials service: callService sends the stored query with a
 * CredentialsCallbackImpl that hands replies back to this operation, and c wraps a bare status in
 * a SignInResult with no credential.
 */
package auth.credentials;

import android.os.RemoteException;

import api.ApiConnection;
import api.CallResult;

import com.google.android.gms.common.api.Status;

import credentialapi.CredentialQuery;

public final class BeginSignInOperation extends AuthOperation {

  public final CredentialQuery request;

  public BeginSignInOperation(ApiConnection client, CredentialQuery signInRequest) {
    super(client);
    request = signInRequest;
  }

  @Override
  public final void callService(CredentialsService service) throws RemoteException {
    service.beginSignIn(new CredentialsCallbackImpl(this), request);
  }

  @Override
  public final CallResult c(Status status) {
    return new SignInResult(status, /* credential= */ null);
  }
}
