/*
 * Credential carrying a single GitHub token, which must be non-empty at construction, reporting
 * the sign-in method "github.com" and written to a parcel as field 1.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import common.Preconditions;
import parcelio.SafeParcelWriter;

public final class GithubCredential extends AuthCredential {
  public static final Parcelable.Creator<GithubCredential> CREATOR = new GithubCredentialCreator();
  public String token;

  @Override
  public final void writeToParcel(Parcel parcel, int parcelableStart) {
    // The incoming flags argument is overwritten; the position returned here must be handed to
    // finishObjectHeader after all fields are written.
    parcelableStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 1, token);
    SafeParcelWriter.finishObjectHeader(parcel, parcelableStart);
  }

  public GithubCredential(String token) {
    Preconditions.checkNotEmpty(token);
    this.token = token;
  }

  @Override
  public final String getSignInMethod() {
    return "github.com";
  }

  @Override
  public final AuthCredential copy() {
    // Copying goes through the constructor, so the copy passes the same non-empty check.
    return new GithubCredential(token);
  }
}
