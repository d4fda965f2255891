/*
 * Callback for the result of an account deletion that reads the first argument as a Boolean and
 * ignores the second. On true it signs the user out through the fragment's view model, starts
 * MainActivity with the new-task and clear-top flags and finishes the current activity. On false
 * it hands the case to the fragment's error handling.
 */
package app.settings.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.settings.SettingsFragment;
import com.mivivia.cosmetics.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavigateHomeHandler extends Lambda implements Function2 {

	public final SettingsFragment fragment;
	public final FragmentActivity activity;

	@Override
	public Object invoke(Object first, Object second) {
		// Unboxing throws if the first argument is null or not a Boolean.
		boolean deleted = ((Boolean)first).booleanValue();
		if (deleted) {
			SettingsFragment fragment = this.fragment;
			SettingsViewModel viewModel = fragment.getViewModel();
			viewModel.signOut();

			Context context = this.activity;
			// The fragment's current activity serves as the package context, so it must be
			// attached here or building the intent fails.
			Intent homeIntent = new Intent(this.fragment.getActivity(), MainActivity.class);
			// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
			homeIntent.setFlags(335544320);
			context.startActivity(homeIntent);
			this.activity.finish();

		}else {
			this.fragment.handleAccountError();
		}

		return Unit.INSTANCE;
	}

	public NavigateHomeHandler(SettingsFragment fragment, FragmentActivity activity) {
		super(2);
		this.fragment = fragment;
		this.activity = activity;
	}
}
