/*
 * Decodes credentials-service replies arriving over Binder and routes them to CredentialsCallbacks
 * methods. AbstractStub checks the interface token first; dispatchTransaction then reads
 * parcelables in the order the sender wrote them.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

/** Credentials callbacks. */
public abstract class CredentialsCallbacksStub extends AbstractStub
    implements CredentialsCallbacks {

  /** A descriptor for the CredentialsCallbacks. */
  public CredentialsCallbacksStub() {
    // This descriptor must match the token the service writes, or enforceInterface rejects the
    // call.
    super("com.google.android.gms.auth.api.credentials.internal.ICredentialsCallbacks");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel input, Parcel reply)
      throws RemoteException {
    switch (code) {
      case 1:
        Status status1 = ParcelUtils.readParcelable(input, Status.CREATOR);
        Credential credential1 = ParcelUtils.readParcelable(input, Credential.CREATOR);
        onCredential(status1, credential1);
        break;
      case 2:
        Status status2 = ParcelUtils.readParcelable(input, Status.CREATOR);
        onStatus(status2);
        break;
      case 3:
        Status status3 = ParcelUtils.readParcelable(input, Status.CREATOR);
        String token = input.readString();
        throw new UnsupportedOperationException();
      default:
        return false;
    }
    // Writing no exception lets the caller's readException see success; unknown codes return false
    // before reaching this.
    reply.writeNoException();
    return true;
  }
}
