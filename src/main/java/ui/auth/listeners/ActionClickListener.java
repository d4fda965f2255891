/*
 * Handles a dialog button press in one of two modes chosen by the type code. Type 0 starts
 * anonymous Firebase sign-in from the auth screen; any other value signs out from the settings
 * screen and navigates home.
 */
package ui.auth.listeners;

import android.view.View;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.settings.SettingsFragment;

import app.databinding.OnboardingBinding;
import app.ui.BindingFragment;
import app.settings.ui.NavigateHomeHandler;
import tasks.TaskCompleteListener;

public final class ActionClickListener implements DialogInterface.OnClickListener {
  /**
   * Must match the fragment's class: 0 needs an AuthFragment and any other value a
   * SettingsFragment, or the cast in onClick throws ClassCastException.
   */
  public final int type;
  public final BindingFragment bindingFragment;

  public ActionClickListener(BindingFragment bindingFragment, int type) {
    this.type = type;
    this.bindingFragment = bindingFragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (type) {
      case 0: {
        AuthFragment fragment = (AuthFragment) bindingFragment;
        ((OnboardingBinding) fragment.getBinding()).loadingView.setVisibility(View.VISIBLE);
        fragment.getAuthHelper();
        SignInResultCallback callback = new SignInResultCallback(fragment);
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInAnonymously().addOnCompleteListener(new TaskCompleteListener(auth, callback, 4));
        return;
      }
      default: {
        SettingsFragment fragment = (SettingsFragment) bindingFragment;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the press is then ignored.
        if (activity != null) {
          fragment.getViewModel().clearBackupDataForSignIn();
          fragment.getAuthHelper().signOut(activity, new NavigateHomeHandler(fragment, activity));
        }
        return;
      }
    }
  }
}
