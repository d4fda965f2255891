/*
 * Rebuilds a SignInResult from a parcel. It reads string fields 1 to 3 and 5 to 7 and a nested
 * ProviderData at field 4, and skips any other field id.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import authapi.ProviderData;
import safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The header gives the end position that bounds the read loop and the final end check.
		int validate = SafeParcelReader.validateObjectHeader(parcel);
		String email = null;
		String userId = null;
		String displayName = null;
		ProviderData providerData = null;
		String photoUrl = null;
		String phoneNumber = null;
		// Any field absent from the parcel reaches the constructor as null.
		String tenantId = null;

		while (parcel.dataPosition() < validate) {
			int parcelable = parcel.readInt();
			switch ((char) parcelable) {
				case 1:
					email = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 2:
					userId = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 3:
					displayName = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 4:
					// Field 4 is a nested parcelable decoded through ProviderData.CREATOR, not a
					// string.
					providerData = SafeParcelReader.createParcelable(parcel, parcelable, ProviderData.CREATOR);
					break;
				case 5:
					photoUrl = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 6:
					phoneNumber = SafeParcelReader.createString(parcel, parcelable);
					break;
				case 7:
					tenantId = SafeParcelReader.createString(parcel, parcelable);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, parcelable);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, validate);
		// The argument order here must match the SignInResult constructor; the photo URL is passed
		// as a plain string.
		return new SignInResult(email, userId, displayName, providerData, photoUrl, phoneNumber, tenantId);
	}

	@Override
	public final Object[] newArray(int i) {
		return new SignInResult[i];
	}
}
