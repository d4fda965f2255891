/*
 * Asks the credentials service for a credential: callService wraps the stored Credential in a
 * CredentialRequest and sends it with a StatusCallback bound to this operation, so the result is a
 * bare Status, which c returns unchanged.
 */
package auth.credentials;

import android.os.RemoteException;

import api.ApiConnection;
import api.CallResult;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public final class CredentialRequestOperation extends AuthOperation {
  public final Credential credential;

  public CredentialRequestOperation(ApiConnection client, Credential credential) {
    super(client);
    this.credential = credential;
  }

  @Override
  public final CallResult c(Status status) {
    return status;
  }

  @Override
  public final void callService(CredentialsService service) throws RemoteException {
    service.requestCredential(new StatusCallback(this), new CredentialRequest(credential));
  }
}
