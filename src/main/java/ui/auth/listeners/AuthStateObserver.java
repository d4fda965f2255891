/*
 * Callback that takes a Boolean. When the value is true it launches AuthCoroutine in the
 * fragment's lifecycle scope, so the coroutine is cancelled when that lifecycle ends; false does
 * nothing.
 */
package ui.auth.listeners;

import com.mivivia.cosmetics.ui.auth.AuthFragment;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AuthStateObserver extends Lambda implements Function1 {
  public final AuthFragment fragment;

  public AuthStateObserver(AuthFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    // A null value would throw on unboxing, so callers must pass a non-null Boolean.
    if ((Boolean) value) {
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AuthCoroutine(fragment, null));
    }
    return Unit.INSTANCE;
  }
}
