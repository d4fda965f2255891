/*
 * A one-argument Kotlin function object that the add screen calls with a category id. It launches
 * a coroutine in the AddViewModel's viewModelScope that runs SetCategoryIdContinuation for that
 * id, so the work is cancelled when the view model is cleared.
 */
package addscreen;

import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.add.AddFragment;
import com.mivivia.cosmetics.ui.add.AddViewModel;

import app.ui.list.SetCategoryIdContinuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A tap on a category chip of the add screen: selects that category (a second tap clears it).
 */
public final class CategoryClickHandler extends Lambda implements Function1 {
    public final AddFragment fragment;

    public CategoryClickHandler(AddFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a String, or the cast throws ClassCastException.
        String categoryId = (String) value;
        AddViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SetCategoryIdContinuation(viewModel, categoryId).invoke(continuation));
        return Unit.INSTANCE;
    }
}
