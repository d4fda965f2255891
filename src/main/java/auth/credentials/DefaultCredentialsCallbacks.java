/*
 * Gives both credentials callbacks a default that throws UnsupportedOperationException, so
 * subclasses override only the replies they expect.
 */
package auth.credentials;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.Status;

public class DefaultCredentialsCallbacks extends CredentialsCallbacksStub {
  @Override
  public void onCredential(Status status, Credential credential) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }
}
