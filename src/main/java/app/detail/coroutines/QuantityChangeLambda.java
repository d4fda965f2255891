/*
 * One-argument callback that unboxes an int from the Number it receives. It launches
 * ChangePeriodCoroutineKt.changePeriod with that value in the detail view model's scope and
 * returns Unit at once.
 */
package app.detail.coroutines;

import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class QuantityChangeLambda extends Lambda implements Function1 {
    public final DetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // intValue truncates a long or floating-point argument; a non-Number throws
        // ClassCastException.
        int i = ((Number) obj).intValue();
        DetailViewModel viewModel = this.fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangePeriodCoroutineKt.changePeriod(viewModel, i, continuation));
        return Unit.INSTANCE;
    }

    public QuantityChangeLambda(DetailFragment detailFragment) {
        // Arity 1 marks this as a one-argument Kotlin function.
        super(1);
        this.fragment = detailFragment;
    }
}
