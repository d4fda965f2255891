/*
 * Dialog click handler that starts the interactive sign-in flow through the fragment's auth
 * helper, using the fragment's registered sign-in launcher. It ignores which dialog or button was
 * pressed.
 */
package ui.auth.listeners;

import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.mivivia.cosmetics.ui.auth.AuthFragment;

public final class AuthLaunchClickListener implements DialogInterface.OnClickListener {
  public final AuthFragment fragment;

  public AuthLaunchClickListener(final AuthFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    AuthFragment fragment = this.fragment;
    fragment.getAuthHelper().launchSignIn((ActivityResultLauncher) fragment.signInLauncher);
  }
}
