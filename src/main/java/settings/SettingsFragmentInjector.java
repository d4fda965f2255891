/*
 * Entry point with one method per settings fragment (about, contact us, notices, settings); the
 * implementing component fills the injected fields of the fragment passed in, so each added
 * settings fragment needs its own method here.
 */
package settings;

import com.mivivia.cosmetics.ui.settings.SettingsFragment;
import com.mivivia.cosmetics.ui.settings.about.AboutFragment;
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment;
import com.mivivia.cosmetics.ui.settings.notices.NoticesFragment;

/**
 * Component entry point that injects the fragments of the settings screens.
 */
public interface SettingsFragmentInjector {

	void injectAboutFragment(AboutFragment fragment);

	void injectContactUsFragment(ContactUsFragment fragment);

	void injectNoticesFragment(NoticesFragment fragment);

	void injectSettingsFragment(SettingsFragment fragment);
}
