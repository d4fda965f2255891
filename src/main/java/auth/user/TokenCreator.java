/*
 * Rebuilds a TokenCredential from a parcel whose only recognised field is id 1, a string. Every
 * other field id is skipped.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class TokenCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int i = SafeParcelReader.validateObjectHeader(parcel);
		String tokenCredential = null;

		while (parcel.dataPosition() < i) {
			int parcelable = parcel.readInt();
			if ((char) parcelable != 1) {
				SafeParcelReader.skipUnknownField(parcel, parcelable);
			} else {
				tokenCredential = SafeParcelReader.createString(parcel, parcelable);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, i);
		// If field 1 is absent, the credential is built with a null token.
		return new TokenCredential(tokenCredential);
	}

	@Override
	public final Object[] newArray(int i) {
		return new TokenCredential[i];
	}
}
