/*
 * Passes a status-only reply to its holder; a credential reply still reaches the throwing default
 * of DefaultCredentialsCallbacks.
 */
package auth.credentials;

import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends DefaultCredentialsCallbacks {
  public ResultHolder<Status> callback;

  public StatusCallback(ResultHolder<Status> callback) {
    this.callback = callback;
  }

  @Override
  public final void onStatus(Status status) {
    callback.setResult(status);
  }
}
