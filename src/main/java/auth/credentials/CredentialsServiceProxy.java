/*
 * Sends credentials-service calls over Binder. Each method gets a parcel already holding the
 * interface token from obtainParcel, writes the callback binder and, where there is one, a
 * request, then calls ProxyBase.transact with a fixed code; transact waits for the reply, rethrows
 * any remote exception and recycles both parcels.
 */
package auth.credentials;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


/** Credentials service. */
public final class CredentialsServiceProxy extends ProxyBase implements CredentialsService {

  public CredentialsServiceProxy(IBinder remote) {
    super(remote, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
  }

  @Override
  public final void beginSignIn(CredentialsCallbacks callback, com.google.android.gms.auth.api.credentials.CredentialRequest request) throws RemoteException {
    Parcel buffer = obtainParcel();
    ParcelUtils.writeStrongInterface(buffer, callback);
    ParcelUtils.writeParcelable(buffer, request);
    // The parcel is recycled inside transact, so it must not be used after this call.
    transact(1, buffer);
  }

  @Override
  public final void requestCredential(CredentialsCallbacks callback, CredentialRequest info)
      throws RemoteException {
    Parcel buffer1 = obtainParcel();
    ParcelUtils.writeStrongInterface(buffer1, callback);
    ParcelUtils.writeParcelable(buffer1, info);
    transact(2, buffer1);
  }

  @Override
  public final void saveCredential(CredentialsCallbacks callback, SaveCredentialRequest info)
      throws RemoteException {
    Parcel buffer = obtainParcel();
    ParcelUtils.writeStrongInterface(buffer, callback);
    ParcelUtils.writeParcelable(buffer, info);
    transact(3, buffer);
  }

  @Override
  public final void signOut(CredentialsCallbacks callback) throws RemoteException {
    Parcel buffer = obtainParcel();
    ParcelUtils.writeStrongInterface(buffer, callback);
    // Sign-out sends only the callback, with no request.
    transact(4, buffer);
  }
}
