/*
 * Rebuilds an AdRequestParcel from a Parcel. It first reads a header that gives the end position
 * of the data. It then reads tagged fields until that position, and each field's id chooses which
 * local variable it fills. Fields may come in any order. A missing field leaves its local at null
 * or false, and unknown ids are skipped.
 */
package app.ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AdRequestParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		boolean enabled = false;
		int end = ParcelReader.readHeader(parcel);
		String clientId = null;
		String clientSecret = null;
		String token = null;
		String origin = null;
		String referrer = null;
		String campaign = null;
		String source = null;
		Intent intent = null;
		IBinder binder = null;
		// Each pass reads one field header and then the value that belongs to it, so the position
		// only moves forward until it reaches end.
		while (parcel.dataPosition() < end) {
			int readInt = parcel.readInt();
			// The low 16 bits of the header hold the field id.
			switch ((char) readInt) {
				case 2:
					clientId = ParcelReader.readString(parcel, readInt);
					break;
				case 3:
					clientSecret = ParcelReader.readString(parcel, readInt);
					break;
				case 4:
					token = ParcelReader.readString(parcel, readInt);
					break;
				case 5:
					origin = ParcelReader.readString(parcel, readInt);
					break;
				case 6:
					referrer = ParcelReader.readString(parcel, readInt);
					break;
				case 7:
					campaign = ParcelReader.readString(parcel, readInt);
					break;
				// The char labels '\b', '\t' and '\n' are 8, 9 and 10, which match the source,
				// intent and payload ids written by AdRequestParcel.
				case '\b':
					source = ParcelReader.readString(parcel, readInt);
					break;
				case '\t':
					intent = ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
					break;
				case '\n':
					binder = ParcelReader.readBinder(parcel, readInt);
					break;
				case 11:
					enabled = ParcelReader.readBoolean(parcel, readInt);
					break;
				default:
					// An id with no case, for example 12, is skipped whole so the fields after it
					// still line up.
					ParcelReader.skipField(parcel, readInt);
					break;
			}
		}
		// Runs after the loop, so the final position is checked against the end taken from the
		// header.
		ParcelReader.checkEnd(parcel, end);
		return new AdRequestParcel(clientId, clientSecret, token, origin, referrer, campaign, source, intent, binder, enabled);
	}

	@Override
	public final Object[] newArray(int i) {
		return new AdRequestParcel[i];
	}
}
