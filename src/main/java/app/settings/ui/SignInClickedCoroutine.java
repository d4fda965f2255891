/*
 * Suspendable two-argument lambda for the sign-in click in the settings view model. invoke binds a
 * fresh instance to the completion and runs invokeSuspend with Unit, which offers the SignIn event
 * to the view model's events channel and returns Unit at once. No analytics event is logged.
 */
package app.settings.ui;

import com.mivivia.cosmetics.ui.settings.SettingsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend", c = "com.mivivia.cosmetics.ui.settings.SettingsViewModel$onSignInClicked$1")
public final class SignInClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsViewModel viewModel;

   public SignInClickedCoroutine(SettingsViewModel viewModel, Continuation $completion) {
      super(2, $completion);
	   this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // A failure in the resume value is rethrown before the event is offered.
      ResultKt.throwOnFailure($result);
      this.viewModel.events.offer(SettingsViewModel.UiEvent.SignIn.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      return (Continuation)(new SignInClickedCoroutine(this.viewModel, $completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SignInClickedCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
