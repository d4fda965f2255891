/*
 * Unmarshals binder transactions for the app measurement proxy and routes each numbered code to
 * the proxy, its measurement API or the API's MeasurementService. The dispatcher casts itself to
 * AppMeasurementProxy, so any instance that is not an AppMeasurementProxy fails with
 * ClassCastException on the first known code. Codes that return data write the no-exception header
 * and then the payload, and return at once. The other codes break out of the switch and share one
 * trailing header write. Codes 4, 7, 8, 13, 14 and 19 do not act while the call is in progress:
 * they wrap their arguments in a task object and enqueue it on the service.
 */
package ads.binder;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import dynamic.ObjectWrapper;
import dynamic.ObjectWrappers;
import measurement.BundleSelectorTask;
import measurement.BundleTask;
import measurement.KeyValueTask;
import measurement.KeysBundleTask;
import measurement.MeasurementService;
import measurement.NameSelectorTask;
import measurement.NameTask;
import measurementapi.MeasurementApi;

public abstract class AppMeasurementProxyStub extends BaseBinder implements AppMeasurementProxyApi {

    // Maps incoming transaction codes onto the proxy implementation.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Only code 5 uses this, as the fallback when the flag it reads is zero, so that flag can
        // only ever be false or true as sent.
        boolean defaultFlag = false;
        // Shared by the string-returning codes 10, 11, 16, 17 and 18, which all end in the same
        // header-then-string reply.
        String result;
        switch (code) {
            case 1:
                {
                    // Code 1 reads a single Bundle and passes it to runWithBundle with false, then
                    // ignores any return value, so the caller gets only the shared empty success
                    // reply.
                    Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                    ((AppMeasurementProxy) this).api.service.runWithBundle(bundle, false);
                    break;
                }
            case 2:
                {
                    Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                    // Code 2 is the same call with true, and its returned bundle is written after
                    // the header, because the caller reads the exception status before any
                    // payload.
                    Bundle resultBundle = ((AppMeasurementProxy) this).api.service.runWithBundle(bundle, true);
                    reply.writeNoException();
                    ParcelCodec.writeParcelable(reply, resultBundle);
                    return true;
                }
            case 3:
                {
                    // Arguments must be read in the order the caller wrote them, here two strings
                    // then a bundle; reading in any other order would shift every later field.
                    String first = data.readString();
                    String second = data.readString();
                    Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                    ((AppMeasurementProxy) this).api.sendEvent(first, second, bundle);
                    break;
                }
            case 4:
                {
                    String first = data.readString();
                    String second = data.readString();
                    // The third argument arrives as a strong binder and is turned into an
                    // ObjectWrapper; a null wrapper is passed on as a null value rather than
                    // unwrapped.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    MeasurementApi api = ((AppMeasurementProxy) this).api;
                    Object value = wrapper != null ? ObjectWrappers.unwrap(wrapper) : null;
                    MeasurementService service = api.service;
                    // Fails fast with NullPointerException before any task is built around a
                    // missing service.
                    Objects.requireNonNull(service);
                    service.enqueue(new KeyValueTask(service, first, second, value));
                    break;
                }
            case 5:
                {
                    String first = data.readString();
                    String second = data.readString();
                    ClassLoader loader = ParcelCodec.classLoader;
                    // Any nonzero int counts as true and zero falls back to defaultFlag; for
                    // example 1 gives true and 0 gives false.
                    boolean includeFlag = data.readInt() != 0 ? true : defaultFlag;
                    Map map = ((AppMeasurementProxy) this).api.service.getProperties(first, second, includeFlag);
                    reply.writeNoException();
                    // The map is written generically, so the caller must read it back with a
                    // matching readMap.
                    reply.writeMap(map);
                    return true;
                }
            case 6:
                {
                    String first = data.readString();
                    int count = ((AppMeasurementProxy) this).api.service.getMaxCount(first);
                    reply.writeNoException();
                    reply.writeInt(count);
                    return true;
                }
            case 7:
                {
                    Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                    MeasurementService service = ((AppMeasurementProxy) this).api.service;
                    Objects.requireNonNull(service);
                    service.enqueue(new BundleSelectorTask(service, bundle, 0));
                    break;
                }
            case 8:
                {
                    String first = data.readString();
                    String second = data.readString();
                    Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                    MeasurementService service = ((AppMeasurementProxy) this).api.service;
                    Objects.requireNonNull(service);
                    service.enqueue(new KeysBundleTask(service, first, second, bundle));
                    break;
                }
            case 9:
                {
                    String first = data.readString();
                    String second = data.readString();
                    List list = ((AppMeasurementProxy) this).api.service.getEntries(first, second);
                    reply.writeNoException();
                    // The list is also written generically and must be read back with readList.
                    reply.writeList(list);
                    return true;
                }
            case 10:
                // Codes 10, 11 and 16 ask the proxy itself, while 17 and 18 read from the service,
                // with 18 reading the originName field directly rather than calling a method.
                result = ((AppMeasurementProxy) this).getScreenName();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 11:
                result = ((AppMeasurementProxy) this).getScreenClass();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 12:
                {
                    long id = ((AppMeasurementProxy) this).api.service.generateId();
                    reply.writeNoException();
                    reply.writeLong(id);
                    return true;
                }
            case 13:
                {
                    String first = data.readString();
                    MeasurementService service = ((AppMeasurementProxy) this).api.service;
                    Objects.requireNonNull(service);
                    service.enqueue(new NameTask(service, first));
                    break;
                }
            case 14:
                {
                    String first = data.readString();
                    MeasurementService service = ((AppMeasurementProxy) this).api.service;
                    Objects.requireNonNull(service);
                    service.enqueue(new NameSelectorTask(service, first, 0));
                    break;
                }
            case 15:
                {
                    // Code 15 reads the binder before the two strings, the reverse of code 4's
                    // order, so callers must write its arguments in that order.
                    ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                    String first = data.readString();
                    String second = data.readString();
                    ((AppMeasurementProxy) this).setScreen(wrapper, first, second);
                    break;
                }
            case 16:
                result = ((AppMeasurementProxy) this).getAppIdentifier();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 17:
                result = ((AppMeasurementProxy) this).api.service.getInstanceName();
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 18:
                result = ((AppMeasurementProxy) this).api.service.originName;
                reply.writeNoException();
                reply.writeString(result);
                return true;
            case 19:
                {
                    Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                    MeasurementService service = ((AppMeasurementProxy) this).api.service;
                    Objects.requireNonNull(service);
                    service.enqueue(new BundleTask(service, bundle));
                    break;
                }
            default:
                // Unknown codes return false without writing anything to the reply.
                return false;
        }
        // Shared tail for every code that breaks: only the no-exception header is written, so the
        // caller sees a successful reply with no payload.
        reply.writeNoException();
        return true;
    }

    public AppMeasurementProxyStub() {
        // Passes the interface descriptor string to BaseBinder; callers must use the same string.
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }
}
