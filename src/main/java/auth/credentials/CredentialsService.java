/*
 * Declares the four calls the credentials service accepts, each taking a callback for its reply.
 * CredentialsServiceProxy sends beginSignIn, requestCredential, saveCredential and signOut as
 * codes 1 to 4.
 */
package auth.credentials;

import android.os.IInterface;
import android.os.RemoteException;


/** Credentials service. */
public interface CredentialsService extends IInterface {
  void beginSignIn(CredentialsCallbacks callback, com.google.android.gms.auth.api.credentials.CredentialRequest request) throws RemoteException;

  void requestCredential(CredentialsCallbacks callback, CredentialRequest credentialRequest)
      throws RemoteException;

  void signOut(CredentialsCallbacks callback) throws RemoteException;

  void saveCredential(CredentialsCallbacks callback, SaveCredentialRequest request)
      throws RemoteException;
}
