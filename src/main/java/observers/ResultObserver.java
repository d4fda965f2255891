package observers;

import androidx.lifecycle.Observer;

import com.mivivia.cosmetics.ui.add.AddFragment;
import com.mivivia.cosmetics.ui.add.AddViewModel;

/**
 * Observes the navigation result "result" of the add screen (kind 3): the category of the cosmetic just added, which
 * AddActivity hands back to Home when it finishes.
 */
public final class ResultObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public ResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        AddViewModel viewModel = ((AddFragment) target).getViewModel();
        viewModel.isInitialized = true;
        viewModel.lastCategoryId = (String) value;
    }
}
