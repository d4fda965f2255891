/*
 * Parcelable wrapper for one string, written as field 1 inside a SafeParcel object header.
 */
package app.auth2;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class TokenParcel extends AbstractSafeParcelable {

  public final String value;

  public TokenParcel(String value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 1, value);
    // finishObjectHeader needs the start position returned by beginObjectHeader to record the
    // object's length.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenCreator();
}
