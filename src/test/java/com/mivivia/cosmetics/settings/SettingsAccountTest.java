/*
 * Drives the account rows of SettingsActivity under Robolectric: a guest linking a Google account,
 * signing out, and deleting the account. Each test picks the user through Ui and opens settings
 * from Home's toolbar. It then clicks rows by their visible text and checks FirebaseAuth's current
 * user and the next started activity. For the linking case it also checks the user's Firestore
 * cosmetics.
 */
package com.mivivia.cosmetics.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.auth.api.identity.LocalGoogleAccount;
import com.google.android.gms.auth.api.identity.LocalSignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.mivivia.cosmetics.shared.model.StoredCosmetic;
import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 43-45: sign in with Google from Settings, sign out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {
    @Before
    public void defaultRemoteConfig() throws Exception {
        // Clears any Remote Config file another test set, so the app starts in each test read the
        // default file.
        Ui.remoteConfig(null);
    }

    @Test
    public void guestSignsInWithGoogleAndKeepsItsCosmetics() {
        LocalGoogleAccount tester = LocalGoogleAccount.current;
        // A new subject on each run, so no earlier user is already tied to this Google account and
        // signing in can link it to the guest.
        LocalGoogleAccount.current = new LocalGoogleAccount("sub-" + System.nanoTime(), "New Tester", "new.tester@example.com");
        // Kept to prove that linking keeps the same user rather than making a new one.
        String uid = Ui.guest().getUid();
        // One cosmetic stored under users/{uid}/cosmetics before the sign-in, so the test can
        // check that it survives under the same uid.
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("cosmetics").document("c1")
                .set(new StoredCosmetic("c1", "Red lipstick", "ING", "LIP", "", "", "LIPSTICK", -1L, -1L, 1L, 1, 12, null, null));
        SettingsActivity settings = Ui.settings();

        Ui.click(settings, "Sign in with Google");
        // The click starts an IntentSender request; its requestCode is what routes a result back
        // to the settings screen's registered callback.
        ShadowActivity.IntentSenderRequest oneTap = shadowOf(settings).getLastIntentSenderRequest();
        // LocalSignInActivity sets its result Intent on create; that Intent is fed back as the
        // account picker's answer.
        Intent picked = shadowOf(Robolectric.buildActivity(LocalSignInActivity.class).create().get()).getResultIntent();
        // Delivers the picked account to the callback registered for that request code, as if the
        // picker returned RESULT_OK.
        settings.getActivityResultRegistry().dispatchResult(oneTap.requestCode, Activity.RESULT_OK, picked);
        // Sign-in finishes asynchronously; the Sign out row only appears for a signed-in,
        // non-guest user (SettingsRowsTest shows a guest has none).
        Ui.waitUntil(() -> Ui.shown(settings, "Sign out"));
        LocalGoogleAccount.current = tester;

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Same uid and no longer anonymous: the guest was upgraded in place.
        assertEquals(uid, user.getUid());
        assertFalse(user.isAnonymous());
        assertEquals("Signed in as new.tester@example.com.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, cosmetics(uid).size());
    }

    @Test
    public void signOutConfirmsThenReturnsToMainAsAGuest() {
        Ui.google();
        SettingsActivity settings = Ui.settings();

        Ui.click(settings, "Sign out");
        AlertDialog dialog = (AlertDialog) Ui.dialog();
        // The confirmation message begins with the signed-in account's email.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("local.tester@example.com"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sign-out completes after the click returns, so the test polls until an activity start
        // has been recorded.
        Ui.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent main = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Settings finishes, so going back does not return to a screen of the signed-out user.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountConfirmsThenReturnsToMain() {
        // The deleted user's uid, compared after a fresh Google sign-in below.
        String uid = Ui.google().getUid();
        SettingsActivity settings = Ui.settings();

        Ui.click(settings, "Delete account");
        ((AlertDialog) Ui.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // the Google account is free again: signing in makes a new user
        assertFalse(uid.equals(Ui.google().getUid()));
    }

    /**
     * Reads the collection by adding a snapshot listener and removing it at once. It relies on the
     * first snapshot being delivered inside addSnapshotListener; otherwise it returns null.
     */
    private static QuerySnapshot cosmetics(String uid) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand back the snapshot.
        QuerySnapshot[] snapshot = new QuerySnapshot[1];
        ListenerRegistration registration = FirebaseFirestore.getInstance().collection("users").document(uid)
                .collection("cosmetics").addSnapshotListener((value, error) -> snapshot[0] = value);
        registration.remove();
        return snapshot[0];
    }
}
