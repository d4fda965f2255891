package auth.credentials;

import calls.ResultSink;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends DefaultCredentialsCallbacks {
  public ResultSink<Status> callback;

  public StatusCallback(ResultSink<Status> callback) {
    this.callback = callback;
  }

  @Override
  public final void onStatus(Status status) {
    callback.setResult(status);
  }
}
