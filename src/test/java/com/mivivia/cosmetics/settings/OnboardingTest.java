/*
 * Runs the onboarding screen with nobody signed in. The first test clicks the guest button, waits
 * for Home, and checks that the user is anonymous and which toast was shown. The second sets a
 * LocalGoogleAccount and clicks Google sign-in. It then runs by hand the KickoffActivity started
 * for a result and passes that activity's result code and intent back to MainActivity. Finally it
 * checks that Home shows with a non-anonymous user, the account's email and the signed-in toast.
 */
package com.mivivia.cosmetics.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.gms.auth.api.identity.LocalGoogleAccount;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** With nobody signed in the onboarding screen shows; "start" signs in as a guest, Google as its account. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void startAsAGuestLandsOnHome() throws Exception {
        Ui.remoteConfig(null);
        // Sign-out happens before MainActivity is built, so it opens on the auth screen rather
        // than Home.
        FirebaseAuth.getInstance().signOut();
        MainActivity main = Ui.main();
        assertTrue(Ui.screen(main) instanceof AuthFragment);

        Ui.click(main, "Start as a guest");
        Ui.waitUntil(() -> Ui.screen(main) instanceof HomeFragment);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertTrue(user.isAnonymous());
        // ShadowToast returns the text of the most recent toast, read here after Home is shown.
        assertEquals("Signed in as a guest.", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.screen(main) instanceof HomeFragment);
    }

    @Test
    public void signInWithGoogleLandsOnHomeSignedIn() throws Exception {
        Ui.remoteConfig(null);
        FirebaseAuth.getInstance().signOut();
        // LocalGoogleAccount.current is static and shared between tests, so it is saved here and
        // put back once Home is reached.
        LocalGoogleAccount tester = LocalGoogleAccount.current;
        LocalGoogleAccount.current = new LocalGoogleAccount("sub-onboarding", "Onboarding Tester", "onboarding@example.com");
        MainActivity main = Ui.main();

        Ui.click(main, "Sign in with Google");
        // getNextStartedActivityForResult takes the intent MainActivity started for a result, and
        // KickoffActivity is then built from that same intent and run through setup.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        KickoffActivity kickoff = Robolectric.buildActivity(KickoffActivity.class, started.intent).setup().get();
        Ui.settle();
        // receiveResult passes the kickoff's result code and intent to MainActivity as the result
        // of the original request.
        shadowOf(main).receiveResult(started.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        Ui.waitUntil(() -> Ui.screen(main) instanceof HomeFragment);
        LocalGoogleAccount.current = tester;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertFalse(user.isAnonymous());
        // The linked user carries the email of the LocalGoogleAccount set above.
        assertEquals("onboarding@example.com", user.getEmail());
        assertEquals(main.getString(com.mivivia.cosmetics.R.string.sign_in_with_account_message, "onboarding@example.com"),
                ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.screen(main) instanceof HomeFragment);
    }
}
