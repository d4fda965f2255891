/*
 * Builds the SignInClient that SignInApi.API registers with this builder. The settings object is
 * cast to SessionOptions, so any other type fails with ClassCastException; the remaining arguments
 * pass straight to the client's constructor.
 */
package auth.credentials;

import android.content.Context;
import android.os.Looper;

import api.ApiDefinition;

import calls.ConnectionFailureListener;
import calls.ConnectionListener;

import client.ClientConfig;

import identity.SessionOptions;

/** The SignInClientBuilder. */
public final class SignInClientBuilder extends ApiDefinition.ClientFactory {
  @Override
  public final ApiDefinition.ConnectedClient buildClient(
      Context context,
      Looper looper,
      ClientConfig clientSettings,
      Object settings,
      ConnectionListener connectedCallbacks,
      ConnectionFailureListener connectionFailedListener) {
    SessionOptions apiOptions = (SessionOptions) settings;
    return new SignInClient(context, looper, apiOptions, clientSettings, connectedCallbacks, connectionFailedListener);
  }
}
