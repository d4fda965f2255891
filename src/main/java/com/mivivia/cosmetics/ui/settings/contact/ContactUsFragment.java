/*
 * Builds the contact screen. On view creation it wires the toolbar's up button and links the
 * scroll view to a shadow image. It fills a message with the company and app names and bolds the
 * app name. It attaches click handlers to the email button, and to two messaging buttons when
 * their apps can be launched. A banner ad is then loaded into the banner container and the binding
 * root is returned, and each resume logs a screen view. adManager and analyticsHelper must be set
 * before the view is created or resumed, since reading either while null throws an
 * uninitialized-property exception.
 */
package com.mivivia.cosmetics.ui.settings.contact;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.ui2.AnalyticsHelper;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.widget.ShadowScrollView;

import app.databinding.AbstractSettingsBinding;

import app.detail.coroutines.ClickHandler;

import notice.BaseBindingFragment;
import icon.NavigateUpClickListener;


import kotlin.jvm.internal.Intrinsics;

import line.LineClickListener;

import kotlin.text.StringsKt;

import app.ui2.AdManager;

public final class ContactUsFragment extends BaseBindingFragment<AbstractSettingsBinding> {
    public static final int DEFAULT_FLAG;
    public AnalyticsHelper analyticsHelper;
    public AdManager adManager;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onResume() {
        // Marks the base lifecycle call as done
        super.onResume();
        // The helper is read through getAnalyticsHelper, so a missing injection fails here with an
        // exception that names the field.
        getAnalyticsHelper().logScreenView("ContactUs", "ContactUsFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        super.onCreateView(layoutInflater, viewGroup, bundle);
        ((AbstractSettingsBinding) getBinding()).toolbar.setNavigationOnClickListener(NavigateUpClickListener.INSTANCE);
        ((AbstractSettingsBinding) getBinding()).toolbar.setNavigationContentDescription((int) R.string.navigate_up_description);
        ShadowScrollView scrollView = ((AbstractSettingsBinding) getBinding()).scrollView;
        ImageView shadow = ((AbstractSettingsBinding) getBinding()).shadow;
        Intrinsics.checkNotNullExpressionValue(shadow, "binding.shadow");
        // The scroll view fades this shadow's alpha in and out as its content scrolls away from or
        // back to the top.
        scrollView.setShadowView(shadow);
        TextView textView = ((AbstractSettingsBinding) getBinding()).messageView;
        String companyName = getString(R.string.company_name);
        Intrinsics.checkNotNullExpressionValue(companyName, "getString(R.string.company_name)");
        String appName = getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
        // The resource string is formatted with the company name as the first argument and the app
        // name as the second.
        String message = getString(R.string.contact_us_message, new Object[]{companyName, appName});
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conta\u2026ge, companyName, appName)");
        SpannableString spannableString = new SpannableString(message);
        // This is a case-insensitive search from index 0, so if the app name also appears earlier
        // in the template text, that first match is the one bolded.
        int start = StringsKt.indexOf(message, appName, 0, true);
        // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. Example: an app name
        // of length 3 found at index 16 gives a bold span over 16 to 19.
        spannableString.setSpan(new StyleSpan(1), start, appName.length() + start, 33);
        textView.setText(spannableString);
        ((AbstractSettingsBinding) getBinding()).emailButton.setOnClickListener(new ClickHandler(this, 2));
        PackageManager packageManager = requireContext().getPackageManager();
        // getLaunchIntentForPackage returns non-null only when the named package is installed and
        // launchable; otherwise the button keeps its layout visibility and gets no listener.
        if ((packageManager != null ? packageManager.getLaunchIntentForPackage("com.kakao.talk") : null) != null) {
            View view = ((AbstractSettingsBinding) getBinding()).kakaoButton;
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new app.ui.list.ClickHandler(this, 4));
        }
        PackageManager linePackageManager = requireContext().getPackageManager();
        // This is the same check for the second messaging package, whose button shows only when
        // that package can be launched.
        if ((linePackageManager != null ? linePackageManager.getLaunchIntentForPackage("jp.naver.line.android") : null) != null) {
            View lineView = ((AbstractSettingsBinding) getBinding()).lineButton;
            lineView.setVisibility(View.VISIBLE);
            lineView.setOnClickListener(new LineClickListener(this, 1));
        }
        AdManager adManager = this.adManager;
        // The banner is loaded and the root returned only when adManager was set; otherwise the
        // call below throws.
        if (adManager != null) {
            FragmentActivity host = getActivity();
            FrameLayout bannerContainer = ((AbstractSettingsBinding) getBinding()).bannerContainer;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "binding.bannerContainer");
            AdManager.loadBanner(adManager, host, bannerContainer);
            View root = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adManager");
        return null;
    }

    public ContactUsFragment() {
        super(R.layout.contact_us_fragment);
    }

    /**
     * Returns the injected helper, or throws an uninitialized-property exception naming the field
     * when it was never set.
     */
    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper helper = this.analyticsHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        return null;
    }
}
