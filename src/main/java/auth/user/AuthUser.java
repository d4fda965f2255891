/*
 * Abstract signed-in user that subclasses back with profile, provider and token accessors, plus
 * two final operations built on the FirebaseAuth instance of the user's own app. Linking hands the
 * credential to that instance. Deletion builds an AuthRequest carrying this user and a
 * UserStatusCallback, then runs it through the instance's AuthClient.
 */
package auth.user;

import authapi.AuthClient;
import authapi.AuthRequest;
import authapi.AuthRequestImpl;
import authapi.UserMetadata;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;
import java.util.Objects;

public abstract class AuthUser extends safeparcel.AbstractSafeParcelable implements UserInfo {

    public abstract boolean isAnonymous();

    public abstract firebase.FirebaseApp getApp();

    public abstract AuthUser copy();

    public abstract AuthUser withProviders(List providers);

    public abstract UserMetadata getMetadata();

    public abstract String getRefreshToken();

    public abstract String getEmail();

    public abstract List getProviderData();

    public abstract void setMetadata(UserMetadata metadata);

    public abstract void setProviderData(List providers);

    public abstract String getDisplayName();

    public abstract String getProviderId();

    public abstract authinternal.ProviderInfo getUserInfo();

    public abstract String getTenantId();

    public abstract Uri getPhotoUrl();

    public abstract List<? extends UserInfo> getProviders();

    public abstract String getPhoneNumber();

    public abstract String getUid();

    public final tasks.Task<AuthResult> linkCredential(AuthCredential credential) {
        // A null credential throws NullPointerException with message "null reference" before
        // getApp() is called.
        Objects.requireNonNull(credential, "null reference");
        return FirebaseAuth.getInstance(getApp()).r(this, credential);
    }

    public final tasks.Task<Void> deleteAccount() {
        FirebaseAuth auth = FirebaseAuth.getInstance(getApp());
        Objects.requireNonNull(auth);
        AuthClient authClient = auth.e;
        // One UserStatusCallback is registered as both the result callback and the status
        // callback. Its onSuccess compares this user's uid with the FirebaseAuth user, and its
        // onError checks the status code.
        UserStatusCallback statusCallback = new UserStatusCallback(auth, this);
        Objects.requireNonNull(authClient);
        AuthRequest request = new AuthRequestImpl();
        request.setUser(this);
        request.setCallback(statusCallback);
        request.setStatusCallback(statusCallback);
        return authClient.execute(request);
    }
}
