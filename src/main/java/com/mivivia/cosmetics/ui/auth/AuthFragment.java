/*
 * Drives the sign-in onboarding screen. It makes the status bar transparent, wires the login and
 * title taps to their listeners, and turns the terms and privacy phrases inside the consent text
 * into bold clickable spans. Its AuthViewModel is scoped to this fragment itself, not to the
 * activity. A sign-in launcher is registered at construction. A back callback added in onAttach
 * finishes the host activity, and onDestroyView removes it.
 */
package com.mivivia.cosmetics.ui.auth;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivivia.cosmetics.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import ui.auth.listeners.ActionClickListener;
import ui.auth.listeners.TermsClickableSpan;
import ui.auth.listeners.AuthFragmentBase;

import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;

import app.databinding.OnboardingBinding;

import ui.auth.listeners.AuthLaunchClickListener;
import signin.SignInResultCallback;

import app.ui2.AuthHelper;
import app.ui2.StatusBarKt;

public final class AuthFragment extends AuthFragmentBase<OnboardingBinding> {

    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher signInLauncher;
    public AuthHelper authHelper;
    public OnBackPressedCallback onBackPressedCallback;
    public AuthFragment() {
        super(R.layout.auth_fragment);
        // Returns the fragment, so both the store lambda and the factory lambda below resolve
        // against this fragment rather than its activity.
        Function0 ownerProducer = () -> {
            return this;
        };
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), () -> {
            final ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }, () -> {
            final Object owner = ownerProducer.invoke();
            // If the owner gives no factory, the fragment's own default factory is used; since the
            // owner is this fragment, both paths yield the same factory.
            final HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory = null;
            if (factoryOwner != null)
                factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory == null)
                factory = this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
            return factory;
        });
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created; SignInResultCallback receives the outcome.
        signInLauncher = this.registerForActivityResult(new FirebaseAuthUIActivityResultContract(), new SignInResultCallback(this));
    }

    /**
     * Throws UninitializedPropertyAccessException if authHelper has not been assigned.
     */
    public final AuthHelper getAuthHelper() {
        AuthHelper helper = this.authHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("authHelper");
            throw null;
        }

        return helper;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Same day/night test as on the add screen: the system bars are shown only when the
            // night bits of uiMode are not UI_MODE_NIGHT_YES.
            final boolean isNight = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            if (!isNight)
                StatusBarKt.showSystemBars(activity);
            final Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        final View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.getBinding().loginLayout.setOnClickListener(v -> new ActionClickListener(this, 0).onClick(null, 0));
        this.getBinding().titleText.setOnClickListener(v -> new AuthLaunchClickListener(this).onClick(null, 0));
        final TextView policiesText = this.getBinding().policiesText;
        final String termsAndConditions = this.getString(R.string.settings_terms_and_conditions);
        Intrinsics.checkNotNullExpressionValue(termsAndConditions, "getString(R.string.settings_terms_and_conditions)");
        final String privacyNotice = this.getString(R.string.settings_privacy_notice);
        Intrinsics.checkNotNullExpressionValue(privacyNotice, "getString(R.string.settings_privacy_notice)");
        // Both phrases are put into the by_continuing format, so each is expected to appear in
        // text, where applySpan can find it.
        final String text = this.getString(R.string.by_continuing, termsAndConditions, privacyNotice);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.by_co\u2026onditions, privacyNotice)");
        final SpannableString ss = new SpannableString(text);
        // TermsClickableSpan gets distinct type values: 2 with the terms phrase and 1 with the
        // privacy notice.
        this.applySpan(ss, 2, termsAndConditions);
        this.applySpan(ss, 1, privacyNotice);
        policiesText.setText(ss);
        // LinkMovementMethod is needed for taps on the clickable spans to be delivered.
        this.getBinding().policiesText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Finds link case-insensitively from index 0 and covers it with a bold style and a clickable
     * span. Only the first match is marked: for "Read Terms and Terms" and link "terms", mark is 5
     * and end is 10. If link is absent, mark is -1 and setSpan rejects the range.
     */
    public final void applySpan(final SpannableString ss, final int type, final String link) {
        final int mark = StringsKt.indexOf(ss, link, 0, true);
        final int end = mark + link.length();
        final TermsClickableSpan span = new TermsClickableSpan(this, type);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // join the span.
        ss.setSpan(new StyleSpan(Typeface.BOLD), mark, end, 33);
        ss.setSpan(span, mark, end, 33);
    }

    @Override
    public final void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Created enabled, so back presses reach this callback and finish the host activity.
        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                final FragmentActivity activity = AuthFragment.this.getActivity();
                if (activity != null)
                    activity.finish();
            }
        };
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            final OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                final OnBackPressedCallback callback = this.onBackPressedCallback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                // Registered with this fragment as lifecycle owner, so the dispatcher calls it
                // only while the fragment is at least started and drops it once the fragment is
                // destroyed.
                dispatcher.addCallback(this, callback);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        OnBackPressedCallback callback = this.onBackPressedCallback;
        if (callback == null) {
          Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
          throw null;
        }

        // Removing it here stops back presses from reaching it once the view is gone.
        callback.remove();
    }
}
