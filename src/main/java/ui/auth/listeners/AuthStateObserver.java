package ui.auth.listeners;

import com.mivivia.cosmetics.ui.auth.AuthFragment;

import functions.ClickCallback;
import coroutines.CoroutineLauncher;
import ktx.LifecycleScopes;
import lambdas.FunctionBase;
import core.Unit;

public final class AuthStateObserver extends FunctionBase implements ClickCallback {
  public final AuthFragment fragment;

  public AuthStateObserver(AuthFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    if ((Boolean) value) {
      CoroutineLauncher.launch(LifecycleScopes.of(fragment), null, 0, new AuthCoroutine(fragment, null), 3);
    }
    return Unit.INSTANCE;
  }
}
