/*
 * Shared helpers for the settings tests. They prepare Remote Config and the signed-in user, start
 * MainActivity or SettingsActivity, and find or click views by their shown text. Async work is
 * driven by idling Robolectric's main looper in loops: settle for a fixed count, waitUntil until a
 * condition or a bound. Callers set remoteConfig and guest or google before main() or settings(),
 * since the app reads both on start.
 */
package com.mivivia.cosmetics.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.identity.LocalGoogleAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.settings.SettingsActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Small helpers of the settings tests: start the app, find and click views, pick the user. */
final class Ui {
    /**
     * Twenty rounds of idling the main looper with 5 ms sleeps, about 100 ms. This lets work
     * finishing on other threads post back and run. It waits a fixed time with no condition.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * Up to 300 rounds of 10 ms, about 3 s, checking before each round; if the condition is
     * already true, no round runs. It never throws, so a condition that stays false surfaces at
     * the caller's assertion.
     */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // One more idle runs whatever the last round posted.
        ShadowLooper.idleMainLooper();
    }

    static FirebaseUser guest() {
        // Signing out first makes the anonymous sign-in start from no user. getResult() reads the
        // task at once, so it relies on the task being complete on return; the Tasks API throws
        // IllegalStateException otherwise.
        FirebaseAuth.getInstance().signOut();
        return FirebaseAuth.getInstance().signInAnonymously().getResult().getUser();
    }

    static FirebaseUser google() {
        FirebaseAuth.getInstance().signOut();
        // The ID token comes from LocalGoogleAccount.current, so a test that swaps that field
        // changes which account signs in.
        String token = LocalGoogleAccount.current.idToken(null);
        return FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).getResult().getUser();
    }

    /** Serves this JSON as the Remote Config file of the next app start (null: the default file). */
    static void remoteConfig(String json) throws Exception {
        if (json == null) {
            // With no property set, the next start uses the default file.
            System.clearProperty("firebase.remoteconfig.file");
        } else {
            // Each non-null call writes a new temp file, whose path the next app start reads from
            // the system property.
            File file = File.createTempFile("remote-config", ".json");
            Files.writeString(file.toPath(), json);
            System.setProperty("firebase.remoteconfig.file", file.getPath());
        }
        // the stand-in keeps its last fetch for the process; the next start fetches again
        Field last = FirebaseRemoteConfig.class.getDeclaredField("lastFetchTimeMillis");
        // The field is private, so access must be opened; a renamed field makes getDeclaredField
        // throw, which this method passes on.
        last.setAccessible(true);
        last.setLong(FirebaseRemoteConfig.getInstance(), -1L);
    }

    /** Back to the default Remote Config file, fetched and active, as after a plain app start. */
    static void defaultRemoteConfig() throws Exception {
        remoteConfig(null);
        // Fetches and activates at once, so default values are active even before any later app
        // start.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    static MainActivity main() {
        // setup() runs the activity to resumed and visible; settle then lets startup work posted
        // to the looper finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Home's toolbar "settings" item, then the SettingsActivity it starts. */
    static SettingsActivity settings() {
        MainActivity main = main();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Fires the settings item as a tap would. The started intent is only recorded, so it is
        // passed by hand to settings(intent).
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return settings(intent);
    }

    static SettingsActivity settings(Intent intent) {
        // Built from the given intent, so extras such as destination reach SettingsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settle();
        return settings;
    }

    /**
     * Depth-first in child order, returning the first TextView that is shown and whose text equals
     * the string exactly. A hidden view or a longer label does not match, and it returns null when
     * nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean shown(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Lets the click's posted work run before the caller checks.
        settle();
    }

    static Fragment screen(FragmentActivity activity) {
        // The nav host fragment's child manager holds the navigation destinations; its primary
        // navigation fragment is the current screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Dialog dialog() {
        // The most recently shown dialog in the process, not limited to one activity.
        return ShadowDialog.getLatestDialog();
    }

    private Ui() {
    }
}
