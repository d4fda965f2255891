/*
 * Context-available listener that injects its activity at most once: it flips the activity's
 * injected flag, fetches the Hilt component and calls inject on it as an ActivityInjector.
 */
package app.settings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.mivivia.cosmetics.ui.settings.SettingsActivity;

/**
 * Injects the settings activity once, as soon as its context is available.
 */
public final class SettingsActivityInjector implements OnContextAvailableListener {

	public final SettingsActivityBase<?> activity;

	public SettingsActivityInjector(SettingsActivityBase<?> activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {

		if (!this.activity.injected) {
			// The flag is set before inject runs, so a repeat call does nothing even if injection
			// throws.
			this.activity.injected = true;
			ActivityInjector injector = (ActivityInjector)this.activity.generatedComponent();
			SettingsActivity settingsActivity = (SettingsActivity)this.activity;
			injector.inject();
		}

	}
}
