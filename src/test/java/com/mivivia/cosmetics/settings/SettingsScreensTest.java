/*
 * Covers the three settings screens fed by Remote Config or the package manager: notices, about
 * and contact. Each test writes its Remote Config before signing in and starting, since the file
 * is read at the next app start. @After restores the default file and fetch-activates it, so later
 * tests start from default values. The contact test registers a mail app with Robolectric's
 * package manager so that Email has an app to resolve.
 */
package com.mivivia.cosmetics.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.settings.SettingsActivity;
import com.mivivia.cosmetics.ui.settings.about.AboutFragment;
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment;
import com.mivivia.cosmetics.ui.settings.notices.NoticesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 46-48: notices (Remote Config "Notices"), about (Remote Config "AppVersion"), contact us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * latestVersionCode 10300 is above this build and minimumVersionCode 10000 is not;
     * StartupChecksTest shows the same pair gives an optional update. So About reports an update
     * without forcing one. The single notice has an empty imageUrl.
     */
    private static final String CONFIG = "{\"AppVersion\": {\"latestVersionName\": \"1.3.0\", \"latestVersionCode\": 10300,"
            + " \"minimumVersionName\": \"1.0.0\", \"minimumVersionCode\": 10000},"
            + " \"Notices\": {\"notices\": [{\"title\": \"Spring sale\", \"message\": \"Lipsticks half price.\","
            + " \"updatedAt\": \"2024/05/01\", \"link\": \"https://app.example/notice/1\", \"linkText\": \"Read more\","
            + " \"imageUrl\": \"\"}]}}";

    @After
    public void defaultRemoteConfig() throws Exception {
        // Runs after each test, even a failing one, so the CONFIG file is not left for the next
        // start.
        Ui.defaultRemoteConfig();
    }

    @Test
    public void noticesListTheRemoteNoticesAndOpenTheirLink() throws Exception {
        Ui.remoteConfig(CONFIG);
        Ui.guest();
        MainActivity main = Ui.main();
        // The destination extra makes settings open straight on NoticesFragment, the same extra
        // the new-notice snackbar sends in StartupChecksTest.
        SettingsActivity settings = Ui.settings(new Intent(main, SettingsActivity.class).putExtra("destination", "NoticesFragment"));
        assertTrue(Ui.screen(settings) instanceof NoticesFragment);
        // Notices come from the fetched config, so their rows appear only after loading.
        Ui.waitUntil(() -> Ui.shown(settings, "Spring sale"));

        Ui.click(settings, "Spring sale");
        // Tapping a notice opens its link with ACTION_VIEW.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://app.example/notice/1", intent.getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndThatAnUpdateIsOut() throws Exception {
        Ui.remoteConfig(CONFIG);
        Ui.guest();
        SettingsActivity settings = Ui.settings();
        // The assertion below shows this row leads to AboutFragment.
        Ui.click(settings, "Recommended apps");
        assertTrue(Ui.screen(settings) instanceof AboutFragment);
        // The update text depends on the fetched AppVersion, so the test waits for it.
        Ui.waitUntil(() -> Ui.shown(settings, "A new version is available in the store."));
        // CONFIG holds only 1.3.0 and 1.0.0, so 1.2.5 comes from the running build.
        assertTrue(Ui.shown(settings, "1.2.5"));
    }

    @Test
    public void contactUsMailsAndHidesMessengersThatAreNotInstalled() throws Exception {
        Ui.remoteConfig(null);
        Ui.guest();
        SettingsActivity settings = Ui.settings();
        Ui.click(settings, "Contact us");
        assertTrue(Ui.screen(settings) instanceof ContactUsFragment);
        // No messenger app is installed in Robolectric's package manager, so both rows stay
        // hidden.
        assertFalse(Ui.shown(settings, "KakaoTalk"));
        assertFalse(Ui.shown(settings, "LINE"));

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // The ResolveInfo is bound to this exact intent (ACTION_SENDTO with that mailto: URI), so
        // only a lookup for the same intent finds the mail app.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:contact@mail.example")), mailApp);
        Ui.click(settings, "Email");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The click starts the mail intent itself, not a chooser.
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:contact@mail.example", intent.getDataString());
    }
}
