/*
 * Declares the two replies the credentials service can send: a status alone, or a status with a
 * credential.
 */
package auth.credentials;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/** Credentials callbacks. */
public interface CredentialsCallbacks extends IInterface {
  void onStatus(Status status) throws RemoteException;

  void onCredential(Status status, Credential credential) throws RemoteException;
}
