package auth.credentials;

import android.os.IInterface;
import android.os.RemoteException;

import identity.SignInRequest;

/** Sign in service interface. */
public interface SignInService extends IInterface {
  void signIn(IBeginSignInCallback callback, SignInRequest request) throws RemoteException;
}
