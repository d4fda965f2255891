package signin;

import androidx.activity.result.ActivityResultCallback;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.mivivia.cosmetics.ui.auth.AuthFragment;

import ui.auth.listeners.AuthStateObserver;

/**
 * Result of the sign-in screen that the onboarding screen starts: the auth helper checks it, and a
 * successful sign-in stores the user and leaves the screen (AuthStateObserver).
 */
public final class SignInResultCallback implements ActivityResultCallback<FirebaseAuthUIAuthenticationResult> {
	public final AuthFragment fragment;

	public SignInResultCallback(AuthFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onActivityResult(FirebaseAuthUIAuthenticationResult result) {
		this.fragment.getAuthHelper().onSignInResult(result, new AuthStateObserver(this.fragment));
	}
}
