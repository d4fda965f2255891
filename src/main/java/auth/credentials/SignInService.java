/*
 * Declares the one sign-in call; SignInServiceProxy sends it as code 1, and
 * BeginSignInCallbackStub receives the reply.
 */
package auth.credentials;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;

/** Sign in service interface. */
public interface SignInService extends IInterface {
  void signIn(IBeginSignInCallback callback, BeginSignInRequest request) throws RemoteException;
}
