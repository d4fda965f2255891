package auth.credentials;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import api.ApiConnection;
import api.ApiDefinition;
import api.CallResult;

import authapi.AuthApis;

import client.BaseClient;

/** Base class for credential operations. */
public abstract class AuthOperation<R extends CallResult>
    extends com.google.android.gms.common.api.internal.a_2 {

  /**
   * Creates an operation on the credentials API.
   *
   * @param client The connection to run on.
   */
  public AuthOperation(ApiConnection client) {
    super(AuthApis.CREDENTIALS, client);
  }

  /**
   * Runs the operation against the connected credentials service.
   *
   * @param client   The client.
   * @throws RemoteException when a Binder IPC error occurs
   */
  @Override
  public final void j(ApiDefinition.GenericClient client) throws RemoteException {
    BaseClient baseClient = (CredentialsClient) client;
    Context context = baseClient.context;

    callService((CredentialsService) baseClient.getService());
  }

  public abstract void callService(CredentialsService credentialsService) throws DeadObjectException, RemoteException;
}
