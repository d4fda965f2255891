/*
 * Suspendable two-argument lambda behind the privacy-policy click. It picks a document URL, adds a
 * Korean suffix when the stored context's locale is Korean, sends an OpenUrl event carrying that
 * URL on the view model's events channel and logs privacy_policy. create carries both the view
 * model and the context into each fresh instance it builds.
 */
package app.settings.ui;

import android.content.Context;

import app.ui2.LocaleKt;

import kotlinx.coroutines.channels.Channel;

import com.mivivia.cosmetics.ui.settings.SettingsViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import util.EnumOrdinals;

@DebugMetadata(f = "SettingsViewModel.kt", l = {}, m = "invokeSuspend", c = "com.mivivia.cosmetics.ui.settings.SettingsViewModel$onPpClicked$1")
public final class PrivacyPolicyClickedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SettingsViewModel viewModel;
   public final Context context;

	public PrivacyPolicyClickedCoroutine(SettingsViewModel viewModel, Context context, Continuation $completion) {
      super(2, $completion);
	   this.viewModel = viewModel;
	   this.context = context;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);

      String url;
      Channel events = this.viewModel.events;
      // The locale check runs once, before the switch, and both branches reuse its result.
      boolean isKorean = LocaleKt.isKoreanLocale(context);
      // the first document is the privacy policy, the second the terms; Korean pages end in "-ko"
      switch (EnumOrdinals.ordinal(1)) {
      case 0:
         url = "https://app.example/privacy";
         if(isKorean)
            url += "-ko";
         break;
      case 1:
         url = "https://app.example/terms";
         if(isKorean)
            url += "-ko";
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      events.offer(new SettingsViewModel.UiEvent.OpenUrl(url));
      // The event name is privacy_policy whichever URL was chosen.
      this.viewModel.analytics.logEvent("privacy_policy", null);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      return (Continuation)(new PrivacyPolicyClickedCoroutine(this.viewModel, this.context, $completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PrivacyPolicyClickedCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }
}
