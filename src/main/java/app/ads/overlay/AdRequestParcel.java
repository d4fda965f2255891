/*
 * Carries an ad request across a Parcel: seven strings, an optional Intent, a payload object and
 * an enabled flag. The payload does not travel as data but as a binder. writeToParcel wraps it in
 * an ObjectWrapper, and the ten-argument constructor unwraps the binder it is given back into an
 * AdPayload. AdRequestParcelCreator reads the tagged fields and calls that constructor, so the
 * field ids written here and the ids it reads must stay the same.
 */
package app.ads.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

import safeparcel.ParcelableBase;

import wrapper.ObjectWrapper;
import wrapper.WrapperBinder;

public final class AdRequestParcel extends ParcelableBase {
	public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
	public final String clientId;
	public final String clientSecret;
	public final String token;
	public final String origin;
	public final String referrer;
	public final String campaign;
	public final String source;
	public final Intent intent;
	public final AdPayload payload;
	public final boolean enabled;

	public AdRequestParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7, Intent intent, IBinder iBinder, boolean z) {
		this.clientId = str;
		this.clientSecret = str2;
		this.token = str3;
		this.origin = str4;
		this.referrer = str5;
		this.campaign = str6;
		this.source = str7;
		this.intent = intent;
		// The cast holds only if the wrapped object is an AdPayload; the two shorter constructors
		// ensure this by wrapping the payload themselves.
		this.payload = (AdPayload) ObjectWrapper.unwrap(WrapperBinder.Stub.asInterface(iBinder));
		this.enabled = z;
	}

	public AdRequestParcel(String str, String str2, String str3, String str4, String str5, String str6, String str7, AdPayload payload) {
		// String-only form: the Intent is null and enabled is false.
		this(str, str2, str3, str4, str5, str6, str7, null, new ObjectWrapper(payload), false);
	}

	public AdRequestParcel(Intent intent, AdPayload payload) {
		// Intent-only form: all seven strings are null and enabled is false.
		this(null, null, null, null, null, null, null, intent, new ObjectWrapper(payload), false);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// Ids 2 to 11 below are the case labels AdRequestParcelCreator switches on; finishHeader
		// must come after the last field so the header can close over all of them.
		int header = ParcelWriter.beginHeader(parcel, 20293);
		ParcelWriter.writeString(parcel, 2, this.clientId);
		ParcelWriter.writeString(parcel, 3, this.clientSecret);
		ParcelWriter.writeString(parcel, 4, this.token);
		ParcelWriter.writeString(parcel, 5, this.origin);
		ParcelWriter.writeString(parcel, 6, this.referrer);
		ParcelWriter.writeString(parcel, 7, this.campaign);
		ParcelWriter.writeString(parcel, 8, this.source);
		ParcelWriter.writeParcelable(parcel, 9, this.intent, i);
		// The payload gets a new wrapper on each write, and the reading side unwraps it again.
		ParcelWriter.writeBinder(parcel, 10, new ObjectWrapper(this.payload));
		ParcelWriter.writeBoolean(parcel, 11, this.enabled);
		ParcelWriter.finishHeader(parcel, header);
	}
}
