/*
 * One-argument callback that takes a Boolean and always asks the view model to back up data for
 * sign-in. Only when the value is false does it launch sign-in through the fragment's auth helper,
 * using the fragment's sign-in launcher.
 */
package app.settings.ui;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.settings.SettingsFragment;
import com.mivivia.cosmetics.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignOutStateHandler extends Lambda implements Function1 {

	public final SettingsFragment fragment;

	public SignOutStateHandler(SettingsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object value) {
		// Unboxing throws if the value is null or not a Boolean.
		boolean visible = ((Boolean)value).booleanValue();
		SettingsViewModel viewModel = this.fragment.getViewModel();
		viewModel.backupDataForSignIn();
		if (!visible) {
			this.fragment.getAuthHelper().launchSignIn((ActivityResultLauncher)this.fragment.getSignInLauncher());
		}

		return Unit.INSTANCE;
	}
}
