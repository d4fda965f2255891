package ui.auth.listeners;

import app.databinding.OnboardingBinding;
import app.ui.BindingFragment;
import com.mivivia.cosmetics.R;
import com.mivivia.cosmetics.ui.auth.AuthFragment;
import com.mivivia.cosmetics.ui.auth.AuthViewModel;

import account.AccountUser;
import functions.ClickCallback;
import ktx.NavControllers;
import lambdas.FunctionBase;
import core.Unit;

public final class SignInResultCallback extends FunctionBase implements ClickCallback {
  public final AuthFragment fragment;

  public SignInResultCallback(AuthFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object result) {
    boolean signedIn = (Boolean) result;
    BindingFragment bindingFragment = this.fragment;
    ((OnboardingBinding) bindingFragment.getBinding()).loadingView.setVisibility(8);
    if (signedIn) {
      AccountUser user = this.fragment.getAuthHelper().getCurrentUser();
      if (user != null) {
        AuthFragment fragment = this.fragment;
        ((AuthViewModel) fragment.viewModelLazy.getValue()).setUser(user);
        String message = fragment.F(R.string.sign_in_with_guest_message);
        fragment.showMessage(message);
        NavControllers.find(fragment).navigateUp();
      }
    } else {
      AuthFragment fragment = this.fragment;
      String message = fragment.F(R.string.error_account);
      fragment.showMessage(message);
    }
    return Unit.INSTANCE;
  }
}
