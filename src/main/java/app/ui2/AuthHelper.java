package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import account.AuthUser;
import account.GoogleCredential;

import api.ApiClientHolder;

import authui.AuthUi;
import authui.SignInResponse;

import callbacks.TaskCallbacks;

import chains.AuthUiContinuation;

import checks.Checks;
import checks.ResultConverter;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.mivivia.cosmetics.R;

import connection.ApiConnection;

import core.Unit;

import firebase.AppInstance;

import flow.FlowConfig;
import flow.SignInResult;

import functions.ClickCallback;
import functions.Function2;

import handlers.ResultCallbackListener;

import app.detail.coroutines.SerializationHelpers;

import identity.SignInApi;
import identity.SignInClientImpl;
import identity.SignOutCall;

import intents.IntentFactory;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import listeners.GoogleSignInListener;

import logging.Logger;

import playservices.PlayServicesHelper;

import signin.SignInOptions;
import signin.SignInRequest;

import signinapi.SignInApis;

import strings.StringBuilders;

import tasks.PendingTask;
import tasks.TaskUtils;

public final class AuthHelper {
    public final SignInClientImpl authUi;

    public AuthHelper(final Context context) {
        authUi = new SignInClientImpl(context, new SignInOptions(null));
    }

    public final void signInWithIntent(final Intent data, final ClickCallback<? super Boolean, Unit> onSignInSuccess) {
        try {
            Intrinsics.checkNotNullParameter(data, "data");
            String str = authUi.getCredentialFromIntent(data).idToken;
            if (str != null) {
                GoogleCredential credential = new GoogleCredential(str, null);
                AuthUser user = getCurrentUser();
                if (user != null) {
                    PendingTask linkTask = user.linkWithCredential(credential);
                    if (linkTask != null) {
                        linkTask.addCompleteListener(new LinkCompleteListener(onSignInSuccess, this, credential));
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void onSignInResult(final SignInResult result, final ClickCallback<? super Boolean, Unit> onSignInSessionCompleted) {
        Intrinsics.checkNotNullParameter(result, "result");
        SignInResponse idpResponse = result.response;
        Integer infoMessage = result.resultCode;
        boolean success;
        if (infoMessage == null || -1 != infoMessage.intValue()) {
            Logger.shared.error(android.support.v4.media.c_2.b("Sign in fail").append(idpResponse != null ? idpResponse.error : null).toString());
            success = false;
        } else if (getCurrentUser() != null) {
            Logger.shared.debug("Sign in success");
            success = true;
        } else {
            Logger.shared.debug("Sign in fail user is null");
            success = false;
        }
        onSignInSessionCompleted.invoke(success);
    }

    public final void launchSignIn(final ActivityResultLauncher<Intent> signInLauncher) {
        Intrinsics.checkNotNullParameter(signInLauncher, "signInLauncher");
        AuthUi ui = AuthUi.getInstance();
        ArrayList<AuthUi.ProviderConfig> customAuthenticationVendors = new ArrayList<>();
        Set<String> supportedProviders = AuthUi.SUPPORTED_PROVIDERS;
        List providers = SerializationHelpers.singletonListOf(new AuthUi.ProviderConfig.GoogleProviderBuilder().build());
        if (providers.size() == 1) {
            if (((AuthUi.ProviderConfig) providers.get(0)).providerId.equals("anonymous")) {
                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
            }
        }
        customAuthenticationVendors.clear();
        Iterator it2 = providers.iterator();
        while (it2.hasNext()) {
            AuthUi.ProviderConfig idpConfig = (AuthUi.ProviderConfig) it2.next();
            if (!customAuthenticationVendors.contains(idpConfig)) {
                customAuthenticationVendors.add(idpConfig);
            } else {
                throw new IllegalArgumentException(StringBuilders.appendAndBuild(android.support.v4.media.c_2.b("Each provider can only be set once. "), idpConfig.providerId, " was set twice."));
            }
        }
        AppInstance themeApp = ui.app;
        themeApp.checkNotDeleted();
        Context themeContext = themeApp.context;
        Object[] formatArgs = new Object[0];
        try {
            if (!"style".equals(themeContext.getResources().getResourceTypeName(R.style.Theme_Cosmetics))) {
                throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
            }
        } catch (Resources.NotFoundException e) {
            throw new IllegalArgumentException(String.format("theme identifier is unknown or not a style definition", formatArgs));
        }
        if (customAuthenticationVendors.isEmpty()) {
            customAuthenticationVendors.add(new AuthUi.ProviderConfig.EmailProviderBuilder().build());
        }
        AppInstance contextApp = ui.app;
        contextApp.checkNotDeleted();
        Context appContext = contextApp.context;
        AppInstance nameApp = ui.app;
        nameApp.checkNotDeleted();
        String applicationName = nameApp.name;
        int themeId = R.style.Theme_Cosmetics;
        int logoId = R.drawable.cosmetics_logo;
        boolean enableCredentials = true;
        boolean enableEmailLink = true;
        boolean enableAnonymousUpgrade = false;
        boolean verifyPhoneNumber = false;
        String str = null;
        FlowConfig authUIConfig2 = new FlowConfig(applicationName, customAuthenticationVendors, null, themeId, logoId, "https://legal.example/terms/", "https://legal.example/privacy/", enableCredentials, enableEmailLink, enableAnonymousUpgrade, enableAnonymousUpgrade, verifyPhoneNumber, str, str, str);
        int kickoffFlag = KickoffActivity.E;
        Class cls = (Class) KickoffActivity.class;
        signInLauncher.launch(IntentFactory.createIntent(appContext, cls, authUIConfig2));
    }

    public final void startGoogleSignIn(final Fragment fragment, final ClickCallback<? super Boolean, Unit> onEnd) {
        SignInRequest.PasswordOptions passwordOptions = new SignInRequest.PasswordOptions(false);
        new SignInRequest.IdTokenOptions(false, null, null, true, null, null);
        String webClientId = fragment.getString(R.string.web_client_id);
        Checks.checkNotEmpty(webClientId);
        SignInRequest.IdTokenOptions idTokenOptions = new SignInRequest.IdTokenOptions(true, webClientId, null, false, null, null);
        authUi.beginSignIn(new SignInRequest(passwordOptions, idTokenOptions, null, false)).addCompleteListener(new GoogleSignInListener(onEnd, fragment));
    }

    public final void signOut(final Activity fragment, final Function2<? super Boolean, ? super Boolean, Unit> onEnd) {
        AuthUi ui = AuthUi.getInstance();
        boolean isAvailable = PlayServicesHelper.isAvailable(fragment);
        if (!isAvailable) {
            Log.w("AuthUI", "Google Play services not available during signOut");
        }

        PendingTask task;
        if (isAvailable) {
            ApiClientHolder fragmentChannel = PlayServicesHelper.getSignInClient(fragment);
            SignInApi gamingEvent = SignInApis.SIGN_IN_API;
            ApiConnection channelNotifier = fragmentChannel.apiClient;
            Objects.requireNonNull(gamingEvent);
            Checks.checkNotNull(channelNotifier, "client must not be null");

            SignOutCall signOutCall = new SignOutCall(channelNotifier);
            channelNotifier.manager.enqueue(1, signOutCall);
            task = ResultConverter.toTask(signOutCall);
        } else {
            task = TaskUtils.forResult(null);
        }

        task.continueWith(TaskCallbacks.SIGN_OUT_CONTINUATION);

        TaskUtils.whenAll(ui.signOutProviders(fragment), task).continueWith(new AuthUiContinuation(ui, 1))
                .addCompleteListener(new ResultCallbackListener(onEnd, 4));
    }

    public final AuthUser getCurrentUser() {
        return FirebaseAuth.getInstance().f;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
