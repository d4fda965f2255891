/*
 * Wraps Firebase Authentication and Google sign-in for the app's screens and reports outcomes to
 * Kotlin callbacks as success booleans. One SignInClient, created from the context, runs the One
 * Tap flow. startGoogleSignIn begins an ID-token request, and signInWithIntent and reAuthenticate
 * read the token back from a result Intent to link or reauthenticate the current Firebase user.
 * launchSignIn starts the FirebaseUI activity through an activity-result launcher, and
 * onSignInResult interprets a FirebaseUI result. signOut, deleteAccount and onUserNotFound end the
 * session, and every user check reads FirebaseAuth fresh.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import com.google.android.gms.auth.api.credentials.CredentialsClient;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;

import callbacks.TaskCallbacks;

import chains.AuthUiContinuation;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.PendingResultUtil;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.mivivia.cosmetics.R;

import com.google.android.gms.common.api.GoogleApiClient;

import kotlin.Unit;

import com.google.firebase.FirebaseApp;

import com.firebase.ui.auth.data.model.FlowParameters;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import handlers.ResultCallbackListener;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.identity.LocalSignInClient;
import com.google.android.gms.common.api.PendingResult;

import com.firebase.ui.auth.ui.HelperActivityBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import listeners.GoogleSignInListener;

import timber.log.Timber;

import com.firebase.ui.auth.util.GoogleApiUtils;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;

import com.google.android.gms.auth.api.Auth;

import com.google.firebase.auth.AuthCredential;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AuthHelper {
    /**
     * Used both to begin a sign-in request and to read the credential back from a result Intent.
     */
    public final SignInClient authUi;

    public AuthHelper(final Context context) {
        authUi = new LocalSignInClient(context);
    }

    /**
     * Reads the Google ID token from the result Intent and links it to the current Firebase user;
     * LinkCredentialListener reports the outcome of the link. onSignInSuccess gets false when
     * there is no token, no signed-in user, or getSignInCredentialFromIntent throws ApiException.
     */
    public final void signInWithIntent(final Intent data, final Function1<? super Boolean, Unit> onSignInSuccess) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            String str = authUi.getSignInCredentialFromIntent(data).getGoogleIdToken();
            if (str != null) {
                // Only the ID token is passed; the access token is null.
                AuthCredential credential = GoogleAuthProvider.getCredential(str, null);
                FirebaseUser user = getCurrentUser();
                if (user != null) {
                    Task linkTask = user.linkWithCredential(credential);
                    if (linkTask != null) {
                        linkTask.addOnCompleteListener(new LinkCredentialListener(onSignInSuccess, this, credential));
                    }
                } else {
                    onSignInSuccess.invoke(false);
                }
            } else {
                onSignInSuccess.invoke(false);
            }
        } catch (com.google.android.gms.common.api.ApiException e) {
            Timber.e("signInWithIntent fail " + e);
            onSignInSuccess.invoke(false);
        } catch (Throwable e) {
            // Any other throwable, checked ones included, propagates unchanged through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Reports success only when the result code is -1 (Activity.RESULT_OK) and FirebaseAuth has a
     * current user afterwards. A null code, a cancel or any other code logs the IdP error, which
     * is null when there is no IdpResponse.
     */
    public final void onSignInResult(final FirebaseAuthUIAuthenticationResult result, final Function1<? super Boolean, Unit> onSignInSessionCompleted) {
        Intrinsics.checkNotNullParameter(result, "result");
        IdpResponse idpResponse = result.getIdpResponse();
        Integer infoMessage = result.getResultCode();
        boolean success;
        if (infoMessage == null || -1 != infoMessage.intValue()) {
            Timber.e(new StringBuilder("Sign in fail").append(idpResponse != null ? idpResponse.getError() : null).toString());
            success = false;
        } else if (getCurrentUser() != null) {
            Timber.d("Sign in success");
            success = true;
        } else {
            Timber.d("Sign in fail user is null");
            success = false;
        }
        onSignInSessionCompleted.invoke(success);
    }

    /**
     * Builds FirebaseUI flow parameters for Google sign-in and launches KickoffActivity through
     * signInLauncher. It throws IllegalStateException for a guest-only provider list and
     * IllegalArgumentException for a duplicate provider or a theme id that is not a style.
     */
    public final void launchSignIn(final ActivityResultLauncher<Intent> signInLauncher) {
        Intrinsics.checkNotNullParameter(signInLauncher, "signInLauncher");
        AuthUI ui = AuthUI.getInstance();
        ArrayList<AuthUI.IdpConfig> customAuthenticationVendors = new ArrayList<>();
        Set<String> supportedProviders = AuthUI.SUPPORTED_PROVIDERS;
        // The provider list holds exactly one entry, a Google config.
        List providers = CollectionsKt.listOf(new AuthUI.IdpConfig.GoogleBuilder().build());
        if (providers.size() == 1) {
            if (((AuthUI.IdpConfig) providers.get(0)).getProviderId().equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
            }
        }
        customAuthenticationVendors.clear();
        Iterator it2 = providers.iterator();
        while (it2.hasNext()) {
            AuthUI.IdpConfig idpConfig = (AuthUI.IdpConfig) it2.next();
            // Duplicates are found by IdpConfig equality; a second equal config throws.
            if (!customAuthenticationVendors.contains(idpConfig)) {
                customAuthenticationVendors.add(idpConfig);
            } else {
                throw new IllegalArgumentException(new StringBuilder("Each provider can only be set once. ").append(idpConfig.getProviderId()).append(" was set twice.").toString());
            }
        }
        FirebaseApp themeApp = ui.getApp();
        Context themeContext = themeApp.getApplicationContext();
        Object[] formatArgs = new Object[0];
        try {
            // getResourceTypeName throws NotFoundException for an unknown id. That case is turned
            // into the same IllegalArgumentException as a non-style resource.
            if (!"style".equals(themeContext.getResources().getResourceTypeName(R.style.Theme_Cosmetics))) {
                throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
            }
        } catch (Resources.NotFoundException e) {
            throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
        }
        // An empty provider list falls back to email sign-in.
        if (customAuthenticationVendors.isEmpty()) {
            customAuthenticationVendors.add(new AuthUI.IdpConfig.EmailBuilder().build());
        }
        FirebaseApp contextApp = ui.getApp();
        Context appContext = contextApp.getApplicationContext();
        FirebaseApp nameApp = ui.getApp();
        String applicationName = nameApp.getName();
        int themeId = R.style.Theme_Cosmetics;
        int logoId = R.drawable.cosmetics_logo;
        boolean enableCredentials = true;
        boolean enableEmailLink = true;
        boolean enableAnonymousUpgrade = false;
        boolean verifyPhoneNumber = false;
        String str = null;
        // Uses this Firebase app's name with the app theme and logo. Credential saving and email
        // links are on; anonymous upgrade and phone verification are off.
        FlowParameters authUIConfig2 = new FlowParameters(applicationName, customAuthenticationVendors, null, themeId, logoId, "https://legal.example/terms/", "https://legal.example/privacy/", enableCredentials, enableEmailLink, enableAnonymousUpgrade, enableAnonymousUpgrade, verifyPhoneNumber, str, null, null);
        Class cls = (Class) KickoffActivity.class;
        signInLauncher.launch(HelperActivityBase.createBaseIntent(appContext, cls, authUIConfig2));
    }

    /**
     * Starts a One Tap request for a Google ID token scoped to the web client id. Password sign-in
     * is off, all accounts are offered rather than only previously authorized ones, and
     * auto-select is off. GoogleSignInListener receives the result along with onEnd and fragment.
     */
    public final void startGoogleSignIn(final Fragment fragment, final Function1<? super Boolean, Unit> onEnd) {
        BeginSignInRequest.PasswordRequestOptions passwordOptions = BeginSignInRequest.PasswordRequestOptions.builder().setSupported(false).build();
        BeginSignInRequest.GoogleIdTokenRequestOptions.builder().build();
        String webClientId = fragment.getString(R.string.web_client_id);
        // Preconditions.checkNotEmpty throws IllegalArgumentException for an empty string.
        Preconditions.checkNotEmpty(webClientId);
        BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions = BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId(webClientId).setFilterByAuthorizedAccounts(false).build();
        authUi.beginSignIn(BeginSignInRequest.builder().setPasswordRequestOptions(passwordOptions).setGoogleIdTokenRequestOptions(idTokenOptions).setAutoSelectEnabled(false).build()).addOnCompleteListener(new GoogleSignInListener(onEnd, fragment));
    }

    /**
     * With Play services available, it disables credential auto sign-in and signs out of Google;
     * without them, both steps are replaced by already-completed tasks. The two tasks are joined
     * with whenAll, then AuthUiContinuation runs with the AuthUI instance, and
     * ResultCallbackListener passes the result to onEnd.
     */
    public final void signOut(final Activity fragment, final Function2<? super Boolean, ? super Boolean, Unit> onEnd) {
        AuthUI ui = AuthUI.getInstance();
        boolean isAvailable = GoogleApiUtils.isPlayServicesAvailable(fragment);
        if (!isAvailable) {
            Log.w("AuthUI", "Google Play services not available during signOut");
        }

        Task task;
        if (isAvailable) {
            CredentialsClient fragmentChannel = GoogleApiUtils.getCredentialsClient(fragment);
            CredentialsApi gamingEvent = Auth.CredentialsApi;
            GoogleApiClient channelNotifier = fragmentChannel.asGoogleApiClient();
            Objects.requireNonNull(gamingEvent);
            Preconditions.checkNotNull(channelNotifier, "client must not be null");

            PendingResult signOutCall;
            signOutCall = gamingEvent.disableAutoSignIn(channelNotifier);
            // toVoidTask turns the PendingResult into a Task so it can be joined with the Google
            // sign-out.
            task = PendingResultUtil.toVoidTask(signOutCall);
        } else {
            task = Tasks.forResult(null);
        }

        // The Task returned by continueWith is not kept; the join below waits on task itself.
        task.continueWith(TaskCallbacks.SIGN_OUT_CONTINUATION);

        // Google sign-out is requested only when Play services are present; otherwise an
        // already-completed null task is joined.
        Tasks.whenAll(isAvailable ? com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(fragment, com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).signOut() : Tasks.forResult(null), task).continueWith(new AuthUiContinuation(ui, 1))
                .addOnCompleteListener(new ResultCallbackListener(onEnd, 4));
    }

    /**
     * Deletes the current Firebase user; if nobody is signed in, onEnd gets (false, false) at
     * once. DeleteAccountListener handles the finished deletion with this helper, the fragment and
     * the activity.
     */
    public final void deleteAccount(final Fragment fragment, final Activity activity, final Function2<? super Boolean, ? super Boolean, Unit> onEnd) {
        FirebaseUser user = getCurrentUser();
        if (user == null) {
            onEnd.invoke(false, false);
            return;
        }
        user.delete().addOnCompleteListener(new auth.DeleteAccountListener(this, fragment, activity, onEnd));
    }

    // The account is gone on the server: sign out here too.
    public final void onUserNotFound(final Activity activity, final Function2<? super Boolean, ? super Boolean, Unit> onEnd) {
        signOut(activity, onEnd);
    }

    /**
     * Reauthenticates the current user with the Google ID token from the result Intent and passes
     * the task's success to onEnd. A missing token or user, or an ApiException while reading the
     * Intent, reports false.
     */
    public final void reAuthenticate(final Intent data, final Function1<? super Boolean, Unit> onEnd) {
        try {
            String idToken = authUi.getSignInCredentialFromIntent(data).getGoogleIdToken();
            FirebaseUser user = getCurrentUser();
            if (idToken == null || user == null) {
                onEnd.invoke(false);
                return;
            }
            user.reauthenticate(GoogleAuthProvider.getCredential(idToken, null)).addOnCompleteListener(task -> {
                Timber.d("reauthenticate " + task.isSuccessful() + " " + task.getException());
                onEnd.invoke(task.isSuccessful());
            });
        } catch (com.google.android.gms.common.api.ApiException e) {
            Timber.e("reauthenticate fail " + e);
            onEnd.invoke(false);
        }
    }

    /**
     * Read on every call, so it reflects sign-in changes straight away.
     */
    public final FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
