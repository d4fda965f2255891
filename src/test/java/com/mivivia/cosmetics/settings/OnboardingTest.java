package com.mivivia.cosmetics.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 49: with nobody signed in the onboarding screen shows; "start" signs in as a guest and lands on Home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void job49_startAsAGuestLandsOnHome() throws Exception {
        Ui.remoteConfig(null);
        FirebaseAuth.getInstance().signOut();
        MainActivity main = Ui.main();
        assertTrue(Ui.screen(main) instanceof AuthFragment);

        Ui.click(main, "Start as a guest");
        Ui.waitUntil(() -> Ui.screen(main) instanceof HomeFragment);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertTrue(user.isAnonymous());
        assertEquals("Signed in as a guest.", ShadowToast.getTextOfLatestToast());
        assertTrue(Ui.screen(main) instanceof HomeFragment);
    }
}
