/*
 * The fragment component implements this so AuthFragmentBase can inject an AuthFragment.
 */
package ui.auth.listeners;

import com.mivivia.cosmetics.ui.auth.AuthFragment;

public interface AuthFragmentInjector {
  void injectFragment(AuthFragment fragment);
}
