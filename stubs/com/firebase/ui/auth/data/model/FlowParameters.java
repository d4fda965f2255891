// Stand-in for FirebaseUI Auth (com.firebaseui:firebase-ui-auth), not the real library.
package com.firebase.ui.auth.data.model;

import com.firebase.ui.auth.AuthMethodPickerLayout;
import com.firebase.ui.auth.AuthUI.IdpConfig;
import com.google.firebase.auth.ActionCodeSettings;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the real FlowParameters, this one is not Parcelable and holds only fields, so it cannot
 * travel in an Intent; createBaseIntent passes only appName.
 */
public class FlowParameters {
    public final String appName;
    public final List<IdpConfig> providers;
    public final IdpConfig defaultProvider;
    public final int themeId;
    public final int logoId;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final boolean enableCredentials;
    public final boolean enableHints;
    public final boolean enableAnonymousUpgrade;
    public final boolean alwaysShowProviderChoice;
    public final boolean lockOrientation;
    public String emailLink;
    public final ActionCodeSettings passwordResetSettings;
    public final AuthMethodPickerLayout authMethodPickerLayout;

    public FlowParameters(String appName, List<IdpConfig> providers, IdpConfig defaultProvider, int themeId,
            int logoId, String termsOfServiceUrl, String privacyPolicyUrl, boolean enableCredentials,
            boolean enableHints, boolean enableAnonymousUpgrade, boolean alwaysShowProviderChoice,
            boolean lockOrientation, String emailLink, ActionCodeSettings passwordResetSettings,
            AuthMethodPickerLayout authMethodPickerLayout) {
        if (appName == null) {
            throw new NullPointerException("appName cannot be null");
        }
        if (providers == null) {
            throw new NullPointerException("providers cannot be null");
        }
        this.appName = appName;
        this.providers = Collections.unmodifiableList(providers);
        this.defaultProvider = defaultProvider;
        this.themeId = themeId;
        this.logoId = logoId;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.enableCredentials = enableCredentials;
        this.enableHints = enableHints;
        this.enableAnonymousUpgrade = enableAnonymousUpgrade;
        this.alwaysShowProviderChoice = alwaysShowProviderChoice;
        this.lockOrientation = lockOrientation;
        this.emailLink = emailLink;
        this.passwordResetSettings = passwordResetSettings;
        this.authMethodPickerLayout = authMethodPickerLayout;
    }
}
