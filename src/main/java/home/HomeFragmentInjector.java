package home;

import com.mivivia.cosmetics.ui.home.HomeFragment;

/** Injects the Home fragment's fields; implemented by the fragment component. */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
