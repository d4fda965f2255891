package icon;

import androidx.annotation.NonNull;

import com.mivivia.cosmetics.ui.icon.IconFragment;

/**
 * Injects the dependencies of an {@link IconFragment}.
 */
public interface FragmentInjector {
	void inject(@NonNull IconFragment fragment);
}
