/*
 * Runs one of three account operations chosen by an integer mode: 0 creates a user with email and
 * password, 1 reauthenticates with email and password, and any other value starts MFA enrollment
 * with a phone number. The constructor validates the inputs and builds the request held in
 * credential. dispatch sends that request through the client and wires a result callback to the
 * caller's task source. onResponse turns the reply state inherited from the base class into the
 * task's result.
 */
package app.auth2;

import com.google.android.gms.common.api.Status;

import account.AccountListener;
import account.AccountUser;
import account.AuthResultImpl;
import backend.ServiceConnector;
import checks.Preconditions;
import safeparcel.AbstractSafeParcelable;
import tasks.TaskCompletionSource;

import java.util.Objects;

public final class EmailPasswordTask extends AuthApiTask {

  /**
   * The constructor, getApiName, dispatch and onResponse all switch on this value.
   */
  public final int mode;
  /**
   * dispatch casts this request to the type that its mode expects.
   */
  public final AbstractSafeParcelable credential;

  public EmailPasswordTask(String email, String password, String recaptchaToken, int mode) {
    super(2);
    this.mode = mode;
    // Mode 1 builds a reauthentication request and every other mode builds a create-user request.
    // Both reject a null or empty email or password here, before anything is sent.
    switch (mode) {
      case 1:
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        credential = new ReauthenticateRequest(email, password, recaptchaToken);
        break;
      default:
        Preconditions.checkNotEmpty(email, "email cannot be null or empty");
        Preconditions.checkNotEmpty(password, "password cannot be null or empty");
        credential = new CreateUserRequest(email, password, recaptchaToken);
        break;
    }
  }
  @Override
  public final String getApiName() {
    switch (mode) {
      case 0:
        return "createUserWithEmailAndPassword";
      case 1:
        return "reauthenticateWithEmailPassword";
      default:
        return "startMfaEnrollmentWithPhoneNumber";
    }
  }

  @Override
  public final void dispatch(TaskCompletionSource taskSource, AuthApiClient client) {
    switch (mode) {
      case 0:
        // Every branch first installs a ResultCallback tied to taskSource, so the reply to this
        // task completes the caller's task.
        callback = new ResultCallback(this, taskSource);
        CreateUserRequest createRequest = (CreateUserRequest) credential;
        TaskListener taskListener = listener;
        Objects.requireNonNull(client);
        Objects.requireNonNull(createRequest, "null reference");
        Preconditions.checkNotEmpty(createRequest.email);
        Preconditions.checkNotEmpty(createRequest.password);
        Objects.requireNonNull(taskListener, "null reference");
        ServiceConnector connector = client.service;
        String email = createRequest.email;
        String password = createRequest.password;
        String recaptchaToken = createRequest.recaptchaToken;

        ApiCallback apiCallback = new ApiCallback(taskListener, AuthApiClient.logger);
        Objects.requireNonNull(connector);
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        // The create request is repacked as a SignUpRequest with the same email, password and
        // recaptcha token. Its reply goes through a ResultCallback that wraps apiCallback and the
        // task listener.
        SignUpRequest signUpRequest = new SignUpRequest(email, password, recaptchaToken);

        AuthService service = (AuthService) connector.api;
        ResultCallback resultCallback = new ResultCallback(connector, apiCallback, 0);
        service.createUser(signUpRequest, resultCallback);
        break;
      case 1:
        callback = new ResultCallback(this, taskSource);
        client.reauthenticate((ReauthenticateRequest) credential, listener);
        break;
      default:
        callback = new ResultCallback(this, taskSource);
        MfaEnrollmentRequest enrollmentRequest = (MfaEnrollmentRequest) credential;
        TaskListener enrollmentListener = listener;
        Objects.requireNonNull(client);
        Objects.requireNonNull(enrollmentRequest, "null reference");
        Objects.requireNonNull(enrollmentListener, "null reference");
        String phoneNumber = enrollmentRequest.phoneNumber;
        ApiCallback enrollmentCallback = new ApiCallback(enrollmentListener, AuthApiClient.logger);
        SmsSessionManager sessions = client.sessions;
        // An existing session for this phone number is reused unless forceResend is set. Without
        // it, the new callback is attached and no second request is sent. With it, the old session
        // is dropped and a fresh one is started.
        if (sessions.hasSession(phoneNumber)) {
          if (!enrollmentRequest.forceResend) {
            sessions.addCallback(enrollmentCallback, phoneNumber);
            return;
          }
          sessions.removeSession(phoneNumber);
        }
        long timeoutMillis = enrollmentRequest.timeoutMillis;
        boolean autoRetrieval = enrollmentRequest.autoRetrieval;

        Preconditions.checkNotEmpty(phoneNumber);
        EnrollmentRequest startRequest = new EnrollmentRequest(
            enrollmentRequest.sessionId,
            phoneNumber,
            enrollmentRequest.languageCode,
            enrollmentRequest.recaptchaToken,
            enrollmentRequest.tenantId);
        // Client info is attached only when AuthApiClient.shouldAutoRetrieve accepts the timeout
        // and the auto-retrieval flag.
        if (AuthApiClient.shouldAutoRetrieve(timeoutMillis, autoRetrieval)) {
          startRequest.sessionInfo = new SessionInfo(client.sessions.getClientInfo());
        }
        // The session is registered before the request goes out, because SmsCodeCallback looks the
        // session up by phone number and ignores replies when none exists.
        client.sessions.startSession(phoneNumber, enrollmentCallback, timeoutMillis, autoRetrieval);
        ServiceConnector enrollmentConnector = client.service;
        SmsSessionManager sessionManager = client.sessions;
        SmsCodeCallback codeCallback = new SmsCodeCallback(sessionManager, enrollmentCallback, phoneNumber);
        AuthService enrollmentService = (AuthService) enrollmentConnector.api;
        ResponseCallback responseCallback = new ResponseCallback(codeCallback, 1);
        enrollmentService.startEnrollment(startRequest, responseCallback);
        break;
    }
  }

  @Override
  public final void onResponse() {
    // Modes other than 0 and 1 have no case here, so for them the response leaves the task
    // untouched.
    switch (mode) {
      case 0:
        AccountUser createdUser = UserFactory.createUser(accountInfo, userResponse);
        ((AccountListener) resultListener).onUserUpdated(tokenResponse, createdUser);
        setResult(new AuthResultImpl(createdUser));
        break;
      case 1:
        AccountUser reauthenticatedUser = UserFactory.createUser(accountInfo, userResponse);
        // The reauthenticated account must match the current user by uid, compared ignoring case.
        // A match updates the listener and completes with a null result, while a mismatch fails
        // the task with a Status.
        if (currentUser.getUid().equalsIgnoreCase(reauthenticatedUser.userInfo.uid)) {
          ((AccountListener) resultListener).onUserUpdated(tokenResponse, reauthenticatedUser);
          setResult(null);
        } else {
          setFailure(new Status(17024, null /* statusMessage */));
        }
        break;
    }
  }
}
