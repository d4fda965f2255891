/*
 * Handles the boolean answer from a save confirmation on AddTemplateFragment. On true it launches
 * a save of the trimmed selected icon id in the view model's coroutine scope; on false it clears
 * the view model's loading flag. The generic invoke unboxes the Boolean and forwards it to the
 * typed overload.
 */
package com.mivivia.cosmetics.ui.add.template;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import ui.addtemplate.SaveCosmeticContinuationKt;

public final class TemplateSaveHandler extends Lambda implements Function1 {
   public TemplateSaveHandler(AddTemplateFragment sentMe) {
      super(1);
      this.fragment = sentMe;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Boolean argument fails this cast with ClassCastException; when the call succeeds the
      // result is always Unit.
      this.invoke(((Boolean) value).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean returnedFromConfirmation) {
      if (returnedFromConfirmation) {
         AddTemplateFragment tf = this.fragment;
         int index = AddTemplateFragment.DEFAULT_INDEX;
         AddTemplateViewModel viewModel = tf.getViewModel();
         // A null selection is treated as empty and then trimmed, so "  abc " becomes "abc", while
         // "   " ends up blank and no save is launched.
         String selectedCosmeticId = (String) viewModel.getSelectedIconState().getValue();
         if (selectedCosmeticId == null) {
            selectedCosmeticId = "";
         }

         selectedCosmeticId = StringsKt.trim((CharSequence) selectedCosmeticId).toString();
         if (!StringsKt.isBlank((CharSequence) selectedCosmeticId)) {
            // Launched in viewModelScope, so the save is cancelled if the view model is cleared.
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            final String name = selectedCosmeticId;
            Function2 task = (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, c) -> SaveCosmeticContinuationKt.save(viewModel, name, c);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
         }
      } else {
         AddTemplateFragment tf = this.fragment;
         int index = AddTemplateFragment.DEFAULT_INDEX;
         tf.getViewModel().isLoading().setValue(false);
      }

   }

   public final AddTemplateFragment fragment;
}
