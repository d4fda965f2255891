package auth.credentials;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder that checks the interface token of incoming calls and hands them to
 * AbstractStub#dispatchTransaction.
 *
 * <p>Codes above Binder.LAST_CALL_TRANSACTION go to the default Binder handling first.
 */
public class AbstractStub extends Binder implements IInterface {
  /** Attaches this binder under the given interface descriptor. */
  public AbstractStub(String description) {
    attachInterface(this, description);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel input, Parcel output, int flags)
      throws RemoteException {
    boolean true_if_overridden = false;
    if (code <= Binder.LAST_CALL_TRANSACTION) {
      input.enforceInterface(getInterfaceDescriptor());
    } else {
      true_if_overridden = super.onTransact(code, input, output, flags);
    }
    if (true_if_overridden) return true;
    return dispatchTransaction(code, input, output);
  }

  public boolean dispatchTransaction(int code, Parcel input, Parcel output)
      throws RemoteException {
    throw null;
  }
}
