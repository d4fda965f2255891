/*
 * Phone credential with seven fields that are validated together at construction, written to a
 * parcel as fields 1 to 7, and copied by cloning all of them. The constructor accepts four shapes:
 * the verification flag with exactly one of temporary proof or verification proof, session info
 * with an SMS code, or a temporary proof with an enrollment id.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import common.Preconditions;
import parcelio.SafeParcelWriter;

public final class PhoneCredential extends AuthCredential implements Cloneable {
	public static final Parcelable.Creator<PhoneCredential> CREATOR = new PhoneCredentialCreator();
	public String sessionInfo;
	public boolean verificationFlag;
	public String smsCode;
	public String verificationProof;
	public boolean isRetrieved;
	public String enrollmentId;
	public String temporaryProof;

	/**
	 * Builds the session-plus-code shape with verificationFlag false and isRetrieved true. Both
	 * strings must be non-empty or the constructor check rejects them.
	 */
	public static PhoneCredential createWithSmsCode(String sessionInfo, String smsCode) {
		return new PhoneCredential(sessionInfo, smsCode, false, null, true, null, null);
	}

	@Override
	public final PhoneCredential clone() {
		// Arguments follow the constructor's order, with temporaryProof fourth and
		// verificationProof last, not the order of the field declarations.
		return new PhoneCredential(sessionInfo, smsCode, verificationFlag, temporaryProof, isRetrieved, enrollmentId, verificationProof);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int parcelableStart) {
		parcelableStart = SafeParcelWriter.beginObjectHeader(parcel, 20293);
		// Field ids 1 to 7 follow the constructor's argument order.
		SafeParcelWriter.writeString(parcel, 1, sessionInfo);
		SafeParcelWriter.writeString(parcel, 2, smsCode);
		SafeParcelWriter.writeBoolean(parcel, 3, verificationFlag);
		SafeParcelWriter.writeString(parcel, 4, temporaryProof);
		SafeParcelWriter.writeBoolean(parcel, 5, isRetrieved);
		SafeParcelWriter.writeString(parcel, 6, enrollmentId);
		SafeParcelWriter.writeString(parcel, 7, verificationProof);
		SafeParcelWriter.finishObjectHeader(parcel, parcelableStart);
	}

	public PhoneCredential(String sessionInfo, String smsCode, boolean verificationFlag, String temporaryProof, boolean isRetrieved, String enrollmentId, String verificationProof) {
		// Example: verificationFlag true with temporaryProof "t" and verificationProof "v" fails
		// the first two clauses because both proofs are non-empty. It passes only if sessionInfo
		// and smsCode are both set, or if enrollmentId is set to pair with "t". Otherwise the
		// check rejects it with the message below.
		Preconditions.checkArgument(
			verificationFlag && !TextUtils.isEmpty(temporaryProof) && TextUtils.isEmpty(verificationProof)
				|| verificationFlag && TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(verificationProof)
				|| !TextUtils.isEmpty(sessionInfo) && !TextUtils.isEmpty(smsCode)
				|| !TextUtils.isEmpty(temporaryProof) && !TextUtils.isEmpty(enrollmentId),
			"Cannot create PhoneAuthCredential without either verificationProof, sessionInfo, temporary proof, or enrollment ID."
		);
		this.sessionInfo = sessionInfo;
		this.smsCode = smsCode;
		this.verificationFlag = verificationFlag;
		this.temporaryProof = temporaryProof;
		this.isRetrieved = isRetrieved;
		this.enrollmentId = enrollmentId;
		this.verificationProof = verificationProof;
	}

	@Override
	public final String getSignInMethod() {
		return "phone";
	}

	@Override
	public final AuthCredential copy() {
		return clone();
	}
}
