package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;

import parcelwriter.SafeParcelWriting;

import safeparcel.AbstractSafeParcel;

public final class SaveCredentialRequest extends AbstractSafeParcel {

  public static final Parcelable.Creator<SaveCredentialRequest> CREATOR =
      new SaveCredentialRequestCreator();
  public final Credential credential;

  public SaveCredentialRequest(Credential credential) {
    this.credential = credential;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriting.beginHeader(parcel, 20_293);
    SafeParcelWriting.writeParcelable(parcel, 1, credential, flags);
    SafeParcelWriting.finishHeader(parcel, begin);
  }
}
