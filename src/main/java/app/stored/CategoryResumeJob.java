/*
 * Coroutine body that reloads the category screen's items for the view model's current category
 * id. create builds a fresh copy bound to the same view model for each start. invoke creates that
 * copy and runs it at once. invokeSuspend does the work without suspending, so the coroutine
 * finishes in a single step.
 */
package app.stored;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.mivivia.cosmetics.ui.home.category.CategoryViewModel;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

@DebugMetadata(f = "CategoryViewModel.kt", l = {}, m = "invokeSuspend", c = "com.mivivia.cosmetics.ui.home.category.CategoryViewModel$resume$1")
public final class CategoryResumeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryViewModel viewModel;

    public CategoryResumeJob(CategoryViewModel viewModel, Continuation<? super CategoryResumeJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoryResumeJob(this.viewModel, (Continuation<? super CategoryResumeJob>) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation<Unit> continuation = (Continuation<Unit>) p2;
        return ((CategoryResumeJob) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any reload is attempted.
        ResultKt.throwOnFailure(obj);
        // The category id is read when the job runs, so a change made before then is the one
        // loaded.
        this.viewModel.loadItems(this.viewModel.getCategoryId());
        return Unit.INSTANCE;
    }
}
