/*
 * Rebuilds an EmailCredential from a parcel by reading fields 1 to 5 (email, password,
 * verification proof, oob code, email-link flag) up to the end position given by the object
 * header.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class EmailCredentialCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int i = SafeParcelReader.validateObjectHeader(parcel);
		String email = null;
		String password = null;
		String verificationProof = null;
		String oobCode = null;
		// Fields missing from the parcel keep these defaults: null strings and a false link flag.
		boolean isEmailLink = false;

		while (parcel.dataPosition() < i) {
			int parcelable = parcel.readInt();
			// The char cast keeps the low 16 bits of the field header, which are matched as the
			// field id. Any other id is skipped, so extra fields do not stop the read.
			switch ((char) parcelable) {
				case 1:
					email = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 2:
					password = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 3:
					verificationProof = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 4:
					oobCode = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 5:
					isEmailLink = SafeParcelReader.readBoolean(parcel, parcelable);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, parcelable);
			}
		}
		// Checks that reading stopped at the end position taken from the header.
		SafeParcelReader.ensureAtEnd(parcel, i);
		return new EmailCredential(email, password, verificationProof, oobCode, isEmailLink);
	}

	@Override
	public final Object[] newArray(int i) {
		return new EmailCredential[i];
	}
}
