/*
 * Rebuilds a SaveCredentialRequest from a SafeParcel parcel. It walks the field headers up to the
 * object's end position, keeps field 1 as the Credential and skips every other field. It then
 * checks that reading stopped exactly at that end.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for SaveCredentialRequest: reads field 1, the credential, as SaveCredentialRequest writes it. */
public final class SaveCredentialRequestCreator implements Parcelable.Creator<SaveCredentialRequest> {
  @Override
  public final SaveCredentialRequest createFromParcel(Parcel parcel) {
    Credential credential = null;
    int header = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < header) {
      int i = parcel.readInt();
      // The (char) cast keeps the low 16 bits of the header, which hold the field id. If field 1
      // never appears, the credential stays null.
      if ((char) i == 1) {
        credential = SafeParcelReader.createParcelable(parcel, i, Credential.CREATOR);
      } else {
        SafeParcelReader.skipUnknownField(parcel, i);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new SaveCredentialRequest(credential);
  }

  @Override
  public final SaveCredentialRequest[] newArray(int i) {
    return new SaveCredentialRequest[i];
  }
}
