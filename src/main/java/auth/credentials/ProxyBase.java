package auth.credentials;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base for binder proxies that talk to a remote service. */
public class ProxyBase implements IInterface {
  public final IBinder remote;
  public final String descriptor;

  /** Create a new proxy with the given remote binder. */
  public ProxyBase(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel obtainParcel() {
    Parcel obtain = Parcel.obtain();
    obtain.writeInterfaceToken(descriptor);
    return obtain;
  }

  public final void transact(int code, Parcel buffer) throws RemoteException {
    Parcel output = Parcel.obtain();
    try {
      remote.transact(code, buffer, output, 0);
      output.readException();
    } finally {
      buffer.recycle();
      output.recycle();
    }
  }

}
