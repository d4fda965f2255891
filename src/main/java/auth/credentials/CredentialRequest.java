package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;

import parcelwriter.SafeParcelWriting;

import safeparcel.AbstractSafeParcel;

public final class CredentialRequest extends AbstractSafeParcel {

  public static final Parcelable.Creator<CredentialRequest> CREATOR =
      new CredentialRequestCreator();
  public final Credential credential;

  public CredentialRequest(Credential credential) {
    this.credential = credential;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriting.beginHeader(parcel, 20_293);
    SafeParcelWriting.writeParcelable(parcel, 1, credential, flags);
    SafeParcelWriting.finishHeader(parcel, begin);
  }
}
