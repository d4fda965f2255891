/*
 * Receives the sign-in service's Binder reply and settles a pending task with it. After
 * AbstractStub.onTransact checks the interface token, dispatchTransaction reads a status, then a
 * result, and passes both with the task source to TaskUtil.
 */
package auth.credentials;

import com.google.android.gms.common.api.internal.TaskUtil;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

public abstract class BeginSignInCallbackStub extends AbstractStub implements IBeginSignInCallback {

  public BeginSignInCallbackStub() {
    super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
  }

  /**
   * Completes the pending sign-in task from the begin sign-in result transaction.
   */
  @Override
  public final boolean dispatchTransaction(int code, Parcel input, Parcel reply)
      throws RemoteException {
    // Code 1 is the only reply handled; any other code returns false.
    if (code != 1) return false;
    TaskUtil.setResultOrApiException(ParcelUtils.readParcelable(input, Status.CREATOR),
        (BeginSignInResult) ParcelUtils.readParcelable(input, BeginSignInResult.CREATOR),
        ((BeginSignInCallback) this).taskSource);
    return true;
  }
}
