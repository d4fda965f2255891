/*
 * Abstract binder stub that turns incoming adapter transactions into calls on the adapter methods
 * a subclass implements. onTransact switches on the transaction code, reads that code's arguments
 * from the data parcel in a fixed order, calls the matching method, then writes writeNoException
 * and any result into the reply. Listener and callback binders are turned into local objects when
 * the caller lives in this process, or into forwarding proxies when it does not. Codes with no
 * case return false, and so do nothing.
 */
package ads.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Subclasses supply every adapter method; this class only unmarshals arguments and marshals
 * results, and it keeps no state of its own between transactions.
 */
public abstract class MediationAdapterStub extends RemoteStub implements MediationAdapter {
    public MediationAdapterStub() {
        // The descriptor handed to RemoteStub names the interface this stub serves, and it must
        // match the descriptor the calling side writes.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }

    // Dispatches incoming binder calls to the adapter methods by transaction code.
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Each case must read its arguments in exactly the order the caller wrote them, because a
        // skipped or reordered read shifts every later value in the parcel. writeNoException
        // always comes before any result, so the caller's exception check runs first.
        switch (code) {
            case 1: {
                // Code 1 reads, in order, an object wrapper, an AdConfigParcel, an
                // AdRequestParcel, a string and a listener binder, then passes them all to
                // initialize.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdConfigParcel adConfig = ParcelUtils.readParcelable(data, AdConfigParcel.CREATOR);
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                IBinder binder = data.readStrongBinder();
                MediationListener listener;
                // A null binder gives a null listener rather than a proxy, so every load method
                // here may receive null for its listener.
                if (binder == null) {
                    listener = null;
                } else {
                    // queryLocalInterface returns the listener object itself when it lives in this
                    // process, which avoids a needless proxy. Otherwise MediationListenerStub
                    // wraps the binder so that calls go back across the process boundary.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.initialize(wrapper, adConfig, adRequest, text, listener);
                reply.writeNoException();
                return true;
            }
            case 2: {
                // Code 2 asks the adapter for its view first and writes it only after
                // writeNoException, so the reply always starts with the no-exception marker.
                IInterface view = this.getView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, view);
                return true;
            }
            case 3: {
                // Code 3 has the same layout as code 1 without the AdConfigParcel, and it ends in
                // loadInterstitialAd.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                IBinder binder = data.readStrongBinder();
                MediationListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.loadInterstitialAd(wrapper, adRequest, text, listener);
                reply.writeNoException();
                return true;
            }
            case 4:
                this.showAd();
                reply.writeNoException();
                return true;
            case 5:
                this.onDestroy();
                reply.writeNoException();
                return true;
            case 6: {
                // Code 6 reads two strings between the request and the listener; they go to
                // loadAdWithConfig in the same order they were read.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdConfigParcel adConfig = ParcelUtils.readParcelable(data, AdConfigParcel.CREATOR);
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                String secondText = data.readString();
                IBinder binder = data.readStrongBinder();
                MediationListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.loadAdWithConfig(wrapper, adConfig, adRequest, text, secondText, listener);
                reply.writeNoException();
                return true;
            }
            case 7: {
                // Code 7 has the same layout as code 6 without the AdConfigParcel, and it ends in
                // loadBannerAd.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                String secondText = data.readString();
                MediationListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.loadBannerAd(wrapper, adRequest, text, secondText, listener);
                reply.writeNoException();
                return true;
            }
            case 8:
                this.onResume();
                reply.writeNoException();
                return true;
            case 9:
                this.onPause();
                reply.writeNoException();
                return true;
            case 10: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                // This string is read and discarded so that the binder and the string after it are
                // taken from their right positions.
                data.readString();
                // Java evaluates arguments from left to right, so the binder is read before the
                // final string, which matches the parcel order.
                this.loadNativeAd(wrapper, adRequest, BinderHelper.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            }
            case 11:
                // Again left-to-right evaluation reads the request parcel first and the string
                // second.
                this.setUserInfo(ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR), data.readString());
                reply.writeNoException();
                return true;
            case 12:
                this.cleanup();
                reply.writeNoException();
                return true;
            case 13: {
                // The boolean goes back as an int, 1 for loaded and 0 otherwise, for the caller to
                // read with readInt.
                int loaded = this.isLoaded() ? 1 : 0;
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(loaded);
                return true;
            }
            case 14: {
                // Code 14 reads the same fields as code 7, then an AdOptionsParcel and a string
                // list after the listener.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                String secondText = data.readString();
                MediationListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                // The options parcel and the string list are read inline as the last two
                // arguments, and left-to-right evaluation keeps them after the listener, as in the
                // parcel.
                this.loadInterstitialWithConfig(wrapper, adRequest, text, secondText, listener, ParcelUtils.readParcelable(data, AdOptionsParcel.CREATOR), data.createStringArrayList());
                reply.writeNoException();
                return true;
            }
            // Codes 15 and 16 do not call the adapter; they answer with no exception and a null
            // interface.
            case 15:
            case 16:
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, null);
                return true;
            case 17: {
                // Codes 17 to 19 each write the Parcelable their getter returns after the
                // no-exception marker.
                Parcelable versionInfo = this.getVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, versionInfo);
                return true;
            }
            case 18: {
                Parcelable sdkVersionInfo = this.getSdkVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, sdkVersionInfo);
                return true;
            }
            case 19: {
                Parcelable adapterVersionInfo = this.getAdapterVersionInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adapterVersionInfo);
                return true;
            }
            case 20: {
                // Code 20 reads two strings but passes only the first to setExtras; the second is
                // read only to consume it.
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                data.readString();
                this.setExtras(adRequest, text);
                reply.writeNoException();
                return true;
            }
            case 21:
                this.setAppContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 22: {
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Code 22 answers 0 without asking the adapter.
                reply.writeInt(0);
                return true;
            }
            case 23:
                // Code 23 reads a wrapper, then a binder that BinderHelper converts, then a string
                // list, and evaluates them left to right in parcel order.
                this.setUpAdapter(ObjectWrapper.Stub.asInterface(data.readStrongBinder()), BinderHelper.asInterface(data.readStrongBinder()), data.createStringArrayList());
                reply.writeNoException();
                return true;
            case 24: {
                IInterface videoController = this.getVideoController();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            }
            case 25: {
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Any non-zero int turns on immersive mode; only 0 means false.
                this.setImmersiveMode(data.readInt() != 0);
                reply.writeNoException();
                return true;
            }
            case 26: {
                IInterface adView = this.getAdView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, adView);
                return true;
            }
            case 27: {
                IInterface nativeAdView = this.getNativeAdView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, nativeAdView);
                return true;
            }
            case 28: {
                // Code 28 has the same layout as code 3 and ends in loadAppOpenAd.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                MediationListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.loadAppOpenAd(wrapper, adRequest, text, listener);
                reply.writeNoException();
                return true;
            }
            case 30:
                // Code 29 has no case, so it reaches the default branch; code 30 takes only a
                // wrapper.
                this.setAdContext(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 31: {
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                IBinder binder = data.readStrongBinder();
                // The callback stays null when no binder was sent, in the same way as the listener
                // cases.
                AdapterInitCallback callback = null;
                if (binder != null) {
                    // This follows the same local-or-proxy choice as the listener cases, but it
                    // checks the adapter initialization callback descriptor and wraps with
                    // AdapterInitCallbackStub.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
                    callback = localInterface instanceof AdapterInitCallback ? (AdapterInitCallback) localInterface : new AdapterInitCallbackStub(binder);
                }
                // The typed list of AdapterStatusParcel is read last, after the callback binder.
                this.initializeSdk(wrapper, callback, data.createTypedArrayList(AdapterStatusParcel.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 32: {
                // Code 32 has the same layout as code 3 and ends in loadRewardedInterstitial.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                IBinder binder = data.readStrongBinder();
                MediationListener listener;
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.loadRewardedInterstitial(wrapper, adRequest, text, listener);
                reply.writeNoException();
                return true;
            }
            case 33: {
                // Codes 33 and 34 return Parcelable info objects in the same way as codes 17 to
                // 19.
                Parcelable adSdkInfo = this.getAdSdkInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adSdkInfo);
                return true;
            }
            case 34: {
                Parcelable adapterSdkInfo = this.getAdapterSdkInfo();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, adapterSdkInfo);
                return true;
            }
            case 35: {
                // Code 35 has the same layout as code 6 but ends in loadBannerWithSize.
                ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(data.readStrongBinder());
                AdConfigParcel adConfig = ParcelUtils.readParcelable(data, AdConfigParcel.CREATOR);
                AdRequestParcel adRequest = ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                String text = data.readString();
                String secondText = data.readString();
                MediationListener listener;
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    if (localInterface instanceof MediationListener) {
                        listener = (MediationListener) localInterface;
                    } else {
                        listener = new MediationListenerStub(binder);
                    }
                }

                this.loadBannerWithSize(wrapper, adConfig, adRequest, text, secondText, listener);
                reply.writeNoException();
                return true;
            }
            case 36: {
                // Codes 36, 26, 27 and 24 share one pattern: get the interface, write the
                // no-exception marker, then write the interface.
                IInterface bannerView = this.getBannerView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, bannerView);
                return true;
            }
            case 37:
                // Code 37 reads just one wrapper binder and hands it to setVideoListener.
                this.setVideoListener(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Returning false leaves the reply untouched and reports the code as not handled here.
            default:
                return false;
        }
    }
}
