/*
 * Rebuilds a CredentialRequest by reading field headers up to the object's end and keeping only
 * field 1 as the credential.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Creator for CredentialRequest. */
public final class CredentialRequestCreator implements Parcelable.Creator<CredentialRequest> {
  @Override
  public final CredentialRequest createFromParcel(Parcel parcel) {
    Credential credential = null;
    int header = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < header) {
      int i = parcel.readInt();
      // Casting to char keeps the header's low 16 bits, the field id compared here.
      switch ((char) i) {
        case 1:
          credential = SafeParcelReader.createParcelable(parcel, i, Credential.CREATOR);
          break;
        default:
          // Unknown fields are skipped rather than failing; if field 1 never appears, the
          // credential stays null.
          SafeParcelReader.skipUnknownField(parcel, i);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, header);
    return new CredentialRequest(credential);
  }

  @Override
  public final CredentialRequest[] newArray(int i) {
    return new CredentialRequest[i];
  }
}
