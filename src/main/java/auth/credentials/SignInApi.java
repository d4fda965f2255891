/*
 * Starts sign-in requests and reads their outcome. The constructor gives the client a freshly
 * generated session id; signIn copies the caller's request with that id and queues a service call
 * whose CallbackAdapter sends it through the connected SignInClient; getSignInCredential turns a
 * returned Intent into a credential or an ApiCallException. The static block registers API with
 * SignInClientBuilder, which builds the client.
 */
package auth.credentials;

import android.content.Context;
import android.content.Intent;

import api.ApiCallException;
import api.ApiClientBase;
import api.ApiDefinition;

import calls.ServiceCall;

import client.Checks;

import com.google.android.gms.common.api.Status;

import features.ApiFeature;

import identity.BeginSignInResponse;
import identity.IdentityCredential;
import identity.SessionOptions;
import identity.SignInRequest;

import java.util.Objects;

import safeparcel.SafeParcelIntents;

import tasks.TaskResult;

/** The SignInApi. */
public final class SignInApi extends ApiClientBase<SessionOptions> {
  public static final SignInClientBuilder CLIENT_BUILDER;
  public static final ApiDefinition<SessionOptions> API;

  public SignInApi(Context context, SessionOptions options) {
    super(context, API, new SessionOptions(checkedSessionId(options)), ApiClientBase.Config.DEFAULT);
  }

  /**
   * Checks the given session id, if there is one, and returns a newly generated one.
   *
   * @param options The options for the api.
   */
  private static String checkedSessionId(SessionOptions options) {
    String sessionId = options.sessionId;
    if (sessionId != null) {
      // Only a non-null provided id reaches this check.
      Checks.checkNotEmpty(sessionId);
    }
    String sessionId2 = RandomUtil.generateSessionId();
    Checks.checkNotEmpty(sessionId2);
    return sessionId2;
  }

  public final TaskResult<BeginSignInResponse> signIn(SignInRequest request) {
    new SignInRequest.PasswordOptions(false);
    new SignInRequest.IdTokenOptions(false, null, null, true, null, null);
    Objects.requireNonNull(request.idTokenOptions, "null reference");
    Objects.requireNonNull(request.passwordOptions, "null reference");
    boolean autoSelectEnabled = request.autoSelectEnabled;
    // The session id comes from the options built in the constructor, not from the caller's
    // request.
    String sessionId = ((SessionOptions) options).sessionId;
    SignInRequest signInPasswordRequest =
        new SignInRequest(request.passwordOptions, request.idTokenOptions, sessionId, autoSelectEnabled);
    ServiceCall.Builder builder = new ServiceCall.Builder();
    // Lists BEGIN_SIGN_IN as the feature this call needs.
    builder.features = new ApiFeature[] {SignInFeatures.BEGIN_SIGN_IN};
    builder.call = new CallbackAdapter(this, signInPasswordRequest);
    builder.autoResolve = false;
    return delegate(0, builder.build());
  }

  public final IdentityCredential getSignInCredential(Intent data) throws ApiCallException {
    if (data == null) {
      throw new ApiCallException(Status.F);
    }
    Status status = SafeParcelIntents.readFromIntent(data, "status", Status.CREATOR);
    if (status == null) {
      throw new ApiCallException(Status.H);
    }
    // Any status whose r1() is false is thrown back as is; a null intent or missing credential
    // uses Status.F, and a missing status uses Status.H.
    if (!status.r1()) {
      throw new ApiCallException(status);
    }
    IdentityCredential credential = SafeParcelIntents.readFromIntent(data, "sign_in_credential", IdentityCredential.CREATOR);
    if (credential != null) {
      return credential;
    }
    throw new ApiCallException(Status.F);
  }

  static {
    // CLIENT_BUILDER is created before API, which stores it.
    ApiDefinition.Key clientKey = new ApiDefinition.Key();
    CLIENT_BUILDER = new SignInClientBuilder();
    API = new ApiDefinition<>("Auth.Api.Identity.SignIn.API", CLIENT_BUILDER, clientKey);
  }
}
