/*
 * Reads a SafeParcel object whose field 1 holds a UserCredential and wraps it in a
 * CredentialParcel. Unknown fields are skipped, so extra fields are tolerated.
 */
package app.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.user.UserCredential;
import safeparcel.SafeParcelReader;

public final class TokenParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int size = SafeParcelReader.validateObjectHeader(parcel);
    UserCredential value = null;

    while (parcel.dataPosition() < size) {
      int field = parcel.readInt();

      // The char cast keeps the low 16 bits of the header int as the field id. A parcel without
      // field 1 yields a CredentialParcel holding null.
      switch ((char) field) {
        case 1:
          value = SafeParcelReader.createParcelable(parcel, field, UserCredential.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, size);
    return new CredentialParcel(value);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CredentialParcel[size];
  }
}
