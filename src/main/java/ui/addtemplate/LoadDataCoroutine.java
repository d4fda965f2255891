package ui.addtemplate;

import com.mivivia.cosmetics.shared.model.Category;
import com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel;

import coroutines.Continuation;

import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;

import functions.Function2;

import results.ResultHelpers;

import stdlib.Unit;

@DebugMetadata(
   c = "com.mivivia.cosmetics.ui.add.template.AddTemplateViewModel$loadData$1",
   f = "AddTemplateViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadDataCoroutine extends SuspendLambda implements Function2 {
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
      ResultHelpers.throwOnFailure(result);
      String categoryName = this.categoryName;
      this.viewModel.templateName = categoryName;
      Category category = Category.valueOf(categoryName);
      this.viewModel.counter = category.getNameResId();
      this.viewModel.icon.setValue(category.getIcon());
      return Unit.INSTANCE;
   }
}
