package auth.credentials;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

/** Binder proxy for the sign in service. */
public final class SignInServiceProxy extends ProxyBase implements SignInService {

  public SignInServiceProxy(IBinder binder) {
    super(binder, "com.google.android.gms.auth.api.identity.internal.ISignInService");
  }

  /**
   * Sends the sign in request together with the callback that receives the result.
   *
   * @param callback    The callback for the result.
   * @param request     The sign in request.
   */
  @Override
  public final void signIn(IBeginSignInCallback callback, BeginSignInRequest request) throws RemoteException {
    Parcel buffer = obtainParcel();
    ParcelUtils.writeStrongInterface(buffer, callback);
    ParcelUtils.writeParcelable(buffer, request);
    transact(1, buffer);
  }
}
