package app.settings.ui;

import com.mivivia.cosmetics.ui.settings.SettingsFragment;

/**
 * Component entry point that injects the settings fragment.
 */
public interface FragmentInjector {
	
	void injectFragment(SettingsFragment fragment);
	
}
