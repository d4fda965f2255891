/*
 * One-argument callback that receives a new end date as a Number. It starts
 * ChangeEndDateCoroutineKt.changeEndDate with that date in the detail view model's scope and
 * returns Unit at once, without waiting for the coroutine.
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


public final class EndDateChangeLambda extends Lambda implements Function1 {
    public final DetailFragment fragment;

    public EndDateChangeLambda(DetailFragment detailFragment) {
        super(1);
        this.fragment = detailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number subtype is accepted through longValue; anything else throws
        // ClassCastException.
        long j = ((Number) obj).longValue();
        DetailViewModel viewModel = this.fragment.getViewModel();
        // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangeEndDateCoroutineKt.changeEndDate(viewModel, j, continuation));
        return Unit.INSTANCE;
    }
}
