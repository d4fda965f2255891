/*
 * Coroutine body that fills the add-template view model from a category name. It stores the name
 * as the template name, sets the counter to the category's name resource id, and sets the
 * category's icon. Category.valueOf is not caught, so an unknown or null name throws out of
 * invokeSuspend. create and invoke each build a fresh instance bound to the same view model and
 * name.
 */
package ui.addtemplate;

import com.mivivia.cosmetics.shared.model.Category;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(
   c = "com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel$loadData$1",
   f = "AddTemplateViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AddTemplateViewModel viewModel;
   public final String categoryName;

   public LoadDataCoroutine(AddTemplateViewModel viewModel, String categoryName, Continuation<? super LoadDataCoroutine> completion) {
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.categoryName = categoryName;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)(new LoadDataCoroutine(this.viewModel, this.categoryName, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Continuation completion = (Continuation)p2;
      LoadDataCoroutine coroutine = new LoadDataCoroutine(this.viewModel, this.categoryName, completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A coroutine resumed with a failure rethrows it before changing any state.
      ResultKt.throwOnFailure(result);
      String categoryName = this.categoryName;
      // This runs before the lookup, so the template name is already set even when the category
      // name matches no constant.
      this.viewModel.setTemplateName(categoryName);
      Category category = Category.valueOf(categoryName);
      this.viewModel.setCounter(category.getNameResId());
      // setValue requires the main thread, so this body must be resumed there.
      this.viewModel.getIconLiveData().setValue(category.getIcon());
      return Unit.INSTANCE;
   }
}
