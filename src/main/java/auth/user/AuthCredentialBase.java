package auth.user;

public abstract class AuthCredentialBase extends AuthCredential {
  public abstract String getIdToken();

  public abstract String getAccessToken();
}
