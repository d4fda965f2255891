/*
 * Turns credentials-service replies into SignInResult values for a BeginSignInOperation, passing
 * each to its f method; a status-only reply gets a null credential. Both overrides replace the
 * throwing defaults of DefaultCredentialsCallbacks.
 */
package auth.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public final class CredentialsCallbackImpl extends DefaultCredentialsCallbacks {

  public final BeginSignInOperation operation;

  public CredentialsCallbackImpl(BeginSignInOperation operation) {
    this.operation = operation;
  }

  @Override
  public final void onCredential(Status status, Credential credential) {
    BeginSignInOperation beginSignInOperationVar = operation;
    beginSignInOperationVar.f(new SignInResult(status, credential));
  }

  @Override
  public final void onStatus(Status status) {
    operation.f(new SignInResult(status, /* credential= */ null));
  }
}
