package app.settings.ui;

import androidx.lifecycle.ViewModelKt;

import auth.AuthUser;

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

			AuthUser user = this.fragment.getAuthHelper().currentUser();
			if (user != null) {
				SettingsFragment fragment = this.fragment;
				fragment.getViewModel().updateUser(user);
				int t_id = R.string.sign_in_with_account_message;
				String message = fragment.getString(t_id, user.getEmail());
				fragment.showToast(message);

				SettingsViewModel viewModel = fragment.getViewModel();
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreDataAfterSignInTask(viewModel, null));
			}
		}else {
			SettingsFragment fragment = this.fragment;
			SettingsViewModel viewModel = fragment.getViewModel();
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearBackupDataForSignInTask(viewModel, null));
		}

		return Unit.INSTANCE;
	}
}
