/*
 * Receives the backend's reply to an SMS code request and fans it out to every callback registered
 * on the session that the manager holds under sessionKey. Replies for a session that no longer
 * exists are dropped.
 */
package app.auth2;

import com.google.android.gms.common.api.Status;

import apistatus.StatusCodes;

public final class SmsCodeCallback extends ApiCallback {

  public final SmsSessionManager owner;
  public final String sessionKey;

  public SmsCodeCallback(SmsSessionManager manager, ApiCallback callback, String sessionKey) {
    super(callback.target, callback.logger);
    owner = manager;
    this.sessionKey = sessionKey;
  }

  @Override
  public final void onCodeSent(String verificationId) {
    SmsSessionManager.logger.debug("onCodeSent");
    SmsSession session = owner.sessions.get(sessionKey);
    if (session == null)
      return;

    for (ApiCallback smsCallback : session.callbacks) {
      smsCallback.onCodeSent(verificationId);
    }

    session.codeSent = true;
    session.verificationId = verificationId;

    // After the verification id is recorded, a zero or negative timeout ends the session at once,
    // and a positive timeout without auto-retrieval schedules expiry. With auto-retrieval,
    // retrieval starts only if an SMS code is already held.
    if (session.timeoutMillis <= 0) {
      owner.finishSession(sessionKey);
    } else if (!session.autoRetrievalEnabled) {
      owner.scheduleTimeout(sessionKey);
    } else if (!StringUtils.isEmpty(session.smsCode)) {
      SmsSessionManager.startRetrieval(owner, sessionKey);
    }
  }

  @Override
  public final void onFailure(Status status) {
    SmsSessionManager.logger.error("SMS verification code request failed: "
         + StatusCodes.getStatusCodeString(status.statusCode) + " " + status.statusMessage);
    SmsSession session = owner.sessions.get(sessionKey);
    if (session == null) {
      return;
    }

    for (ApiCallback smsCallback : session.callbacks) {
      smsCallback.onFailure(status);
    }
    // A failure removes the session, so a later request starts a new one.
    owner.removeSession(sessionKey);
  }
}
