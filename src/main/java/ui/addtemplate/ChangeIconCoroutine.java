/*
 * Coroutine body that sets the view model's icon LiveData from an icon name. invokeSuspend looks
 * up the Icon constant whose name equals iconName. A name matching no constant, or a null name,
 * throws inside valueOf; that is caught as a Result failure, and Icon.UNKNOWN is set instead.
 * create and invoke each build a fresh instance bound to the same view model and name.
 */
package ui.addtemplate;

import androidx.lifecycle.MutableLiveData;

import com.mivivia.cosmetics.shared.model.Icon;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Result;
import kotlin.Unit;

@DebugMetadata(
   c = "com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel$changeIcon$1",
   f = "AddTemplateViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ChangeIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddTemplateViewModel viewModel;
   public final String iconName;

   public ChangeIconCoroutine(AddTemplateViewModel viewModel, String iconName, Continuation<? super ChangeIconCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.iconName = iconName;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new ChangeIconCoroutine(this.viewModel, this.iconName, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Continuation completion = (Continuation)p2;
      ChangeIconCoroutine coroutine = new ChangeIconCoroutine(this.viewModel, this.iconName, completion);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so invoke runs it to completion right away and returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A coroutine resumed with a failure rethrows it before touching the view model.
      ResultKt.throwOnFailure(result);
      MutableLiveData<Icon> iconLiveData = this.viewModel.getIconLiveData();
      String name = this.iconName;

      Object parsed;
      try {
         parsed = Icon.valueOf(name);
      } catch (Throwable e) {
         parsed = ResultKt.createFailure(e);
      }

      Icon fallback = Icon.UNKNOWN;
      // Example: iconName "FOO" with no such constant yields Icon.UNKNOWN. setValue requires the
      // main thread, so this body must run there.
      iconLiveData.setValue((Icon)(parsed instanceof Result.Failure ? fallback : parsed));
      return Unit.INSTANCE;
   }
}
