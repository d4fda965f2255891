/*
 * Connects to the sign-in service and tells it this session's id. The constructor builds a Bundle
 * once, holding the id under "session_id", and getServiceRequestExtras returns it;
 * createServiceInterface wraps the bound binder, and the other overrides supply the descriptor,
 * start action, minimum APK version and feature list.
 */
package auth.credentials;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectionFailureListener;
import calls.ConnectionListener;

import client.ClientConfig;
import client.ServiceClient;

import features.ApiFeature;

import identity.SessionOptions;

import java.util.Objects;

/**
 * A SignInClient is the client for the {@link SignInApi}. It binds to the sign in service and
 * passes the session id along with its requests.
 */
public final class SignInClient extends ServiceClient {
  public final Bundle sessionBundle;

  public SignInClient(
      Context context,
      Looper looper,
      SessionOptions apiOptions,
      ClientConfig clientSettings,
      ConnectionListener connectedCallbacks,
      ConnectionFailureListener connectionFailedListener) {
    super(
        context, looper, 212, clientSettings,
        connectedCallbacks, connectionFailedListener);
    // Options must be non-null; a null session id is stored in the bundle as is.
    Objects.requireNonNull(apiOptions);
    Bundle bundle = new Bundle();
    bundle.putString("session_id", apiOptions.sessionId);
    sessionBundle = bundle;
  }

  @Override
  public final int getMinApkVersion() {
    return 17895000;
  }

  @Override
  public final Bundle getServiceRequestExtras() {
    return sessionBundle;
  }

  @Override
  public final String getServiceDescriptor() {
    // Must equal SignInServiceProxy's descriptor, because both the local lookup and the remote
    // token check use it.
    return "com.google.android.gms.auth.api.identity.internal.ISignInService";
  }

  @Override
  public final ApiFeature[] getApiFeatures() {
    return SignInFeatures.FEATURES;
  }

  @Override
  public final IInterface createServiceInterface(IBinder service) {
    // A null binder gives a null interface.
    if (service == null) return null;
    // A binder from this process yields its local SignInService object; otherwise calls go through
    // a SignInServiceProxy.
    IInterface localInterface = service.queryLocalInterface(getServiceDescriptor());
    return localInterface instanceof SignInService
        ? (SignInService) localInterface
        : new SignInServiceProxy(service);
  }

  @Override
  public final String getStartServiceAction() {
    return "com.google.android.gms.auth.api.identity.service.signin.START";
  }

  @Override
  public final boolean usesFeatureSupport() {
    return true;
  }
}
