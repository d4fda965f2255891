/*
 * One-argument callback for a sign-in outcome read as a Boolean. On true it fetches the current
 * FirebaseUser from the fragment's auth helper; if a user exists, it updates the view model with
 * it, shows a toast built from the sign_in_with_account_message string and the user's email, and
 * asks the view model to restore data. On false it clears the backed-up data.
 */
package app.settings.ui;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseUser;

import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.settings.SettingsFragment;
import com.mivivia.cosmetics.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignInStateHandler extends Lambda implements Function1 {

	public final SettingsFragment fragment;

	public SignInStateHandler(SettingsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object value) {
		if(((Boolean)value)) {

			FirebaseUser user = this.fragment.getAuthHelper().getCurrentUser();
			// When the result is true but there is no current user, nothing happens at all.
			if (user != null) {
				SettingsFragment fragment = this.fragment;
				fragment.getViewModel().updateUser(user);
				int t_id = R.string.sign_in_with_account_message;
				String message = fragment.getString(t_id, user.getEmail());
				fragment.showToast(message);

				SettingsViewModel viewModel = fragment.getViewModel();
				viewModel.restoreDataAfterSignIn();
			}
		}else {
			SettingsFragment fragment = this.fragment;
			SettingsViewModel viewModel = fragment.getViewModel();
			viewModel.clearBackupDataForSignIn();
		}

		return Unit.INSTANCE;
	}
}
