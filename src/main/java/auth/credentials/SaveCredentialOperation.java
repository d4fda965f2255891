/*
 * Saves a credential through the credentials service: callService wraps it in a
 * SaveCredentialRequest, sent as transaction code 3 with a StatusCallback on this operation, and c
 * returns a bare status unchanged as the result.
 */
package auth.credentials;

import android.os.RemoteException;

import api.ApiConnection;
import api.CallResult;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public final class SaveCredentialOperation extends AuthOperation {

  public final Credential credential;

  public SaveCredentialOperation(ApiConnection client, Credential credential) {
    super(client);
    this.credential = credential;
  }

  @Override
  public final void callService(CredentialsService service) throws RemoteException {
    service.saveCredential(new StatusCallback(this), new SaveCredentialRequest(credential));
  }

  @Override
  public final CallResult c(Status status) {
    return status;
  }
}
