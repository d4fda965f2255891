/*
 * Wraps one Credential as a SafeParcel object so it can cross Binder in
 * CredentialsServiceProxy.requestCredential. writeToParcel opens an object header, writes the
 * credential as field 1 and finishes the header; CredentialRequestCreator reads the same layout
 * back.
 */
package auth.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CredentialRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<CredentialRequest> CREATOR =
      new CredentialRequestCreator();
  public final Credential credential;

  public CredentialRequest(Credential credential) {
    this.credential = credential;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    // Field id 1 must match the case in CredentialRequestCreator.
    SafeParcelWriter.writeParcelable(parcel, 1, credential, flags, false);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
  }
}
