/*
 * Signs out through the credentials service, sending code 4 with only a StatusCallback; the reply
 * is a bare Status, which c returns unchanged.
 */
package auth.credentials;

import android.os.RemoteException;

import api.ApiConnection;
import api.CallResult;

import com.google.android.gms.common.api.Status;

/** Sign out operation. */
public final class SignOutOperation extends AuthOperation {

  public SignOutOperation(ApiConnection client) {
    super(client);
  }

  @Override
  public final void callService(CredentialsService service) throws RemoteException {
    service.signOut(new StatusCallback(this));
  }

  @Override
  public final CallResult c(Status status) {
    return status;
  }
}
