/*
 * Receives the Boolean outcome of the anonymous sign-in started by ActionClickListener and hides
 * the loading view shown there. It then either records the new user and leaves the screen, or
 * shows an error message.
 */
package ui.auth.listeners;

import android.view.View;
import app.databinding.OnboardingBinding;
import app.ui.BindingFragment;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.auth.AuthViewModel;

import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SignInResultCallback extends Lambda implements Function1 {
  public final AuthFragment fragment;

  public SignInResultCallback(AuthFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object result) {
    boolean signedIn = (Boolean) result;
    BindingFragment bindingFragment = this.fragment;
    ((OnboardingBinding) bindingFragment.getBinding()).loadingView.setVisibility(View.GONE);
    if (signedIn) {
      FirebaseUser user = this.fragment.getAuthHelper().getCurrentUser();
      // If sign-in reports success but no user is available, the screen stays open and no message
      // is shown.
      if (user != null) {
        AuthFragment fragment = this.fragment;
        ((AuthViewModel) fragment.viewModel.getValue()).updateUser(user);
        String message = fragment.getString(R.string.sign_in_with_guest_message);
        fragment.showToast(message);
        NavHostFragment.findNavController(fragment).navigateUp();
      }
    } else {
      AuthFragment fragment = this.fragment;
      String message = fragment.getString(R.string.error_account);
      fragment.showToast(message);
    }
    return Unit.INSTANCE;
  }
}
