/*
 * Names the features of the sign-in API. FEATURES holds seven entries and is what
 * SignInClient.getApiFeatures returns; BEGIN_SIGN_IN is shared with SignInApi.signIn, which lists
 * it as needed by its call.
 */
package auth.credentials;

import features.ApiFeature;

/** Features of the sign in API. */
public final class SignInFeatures {
  public static final ApiFeature BEGIN_SIGN_IN = new ApiFeature("auth_api_credentials_begin_sign_in", 4);

  public static final ApiFeature[] FEATURES = {
      BEGIN_SIGN_IN,
      new ApiFeature("auth_api_credentials_sign_out", 2),
      new ApiFeature("auth_api_credentials_authorize", 1),
      new ApiFeature("auth_api_credentials_revoke_access", 1),
      new ApiFeature("auth_api_credentials_save_password", 3),
      new ApiFeature("auth_api_credentials_get_sign_in_intent", 3),
      new ApiFeature("auth_api_credentials_save_account_linking_token", 2),
  };
}
