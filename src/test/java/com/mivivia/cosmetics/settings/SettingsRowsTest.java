/*
 * Checks each settings row a guest sees. Every test starts from a fresh guest with default Remote
 * Config and opens SettingsActivity via Home's toolbar. Rows either switch the fragment in the nav
 * host (Notices) or start an outside activity. The outside activities are checked through the
 * intent Robolectric records, without running them.
 */
package com.mivivia.cosmetics.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.mivivia.cosmetics.ui.settings.SettingsActivity;
import com.mivivia.cosmetics.ui.settings.notices.NoticesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 38-42: the settings rows, reached from Home's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class SettingsRowsTest {
    private SettingsActivity settings;

    @Before
    public void openSettingsAsGuest() throws Exception {
        // Cleared before signing in and starting, since the app reads Remote Config on start.
        Ui.remoteConfig(null);
        Ui.guest();
        settings = Ui.settings();
    }

    @Test
    public void menuRowsForAGuestAndNoticesRow() {
        // A guest gets only the sign-in row; the two account rows below need a signed-in Google
        // user.
        assertTrue(Ui.shown(settings, "Sign in with Google"));
        assertFalse(Ui.shown(settings, "Sign out"));
        assertFalse(Ui.shown(settings, "Delete account"));
        Ui.click(settings, "Notices");
        // Ui.screen returns the nav host's current destination fragment.
        assertTrue(Ui.screen(settings) instanceof NoticesFragment);
    }

    @Test
    public void reviewOpensTheStorePage() {
        Ui.click(settings, "Leave a review");
        // getNextStartedActivity takes the recorded startActivity intent off the queue; nothing is
        // actually launched.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The Play Store market: scheme with the app's own package name.
        assertEquals("market://details?id=com.mivivia.cosmetics", intent.getDataString());
    }

    @Test
    public void shareOpensAChooserWithThePlayLink() {
        Ui.click(settings, "Share with a friend");
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the prefix is checked, so the package id that follows may vary.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void privacyOpensThePolicyPage() {
        Ui.click(settings, "Privacy notice");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://app.example/privacy", intent.getDataString());
    }

    @Test
    public void licencesOpenTheLicencesScreen() {
        Ui.click(settings, "Open source licences");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(OssLicensesMenuActivity.class.getName(), intent.getComponent().getClassName());
    }
}
