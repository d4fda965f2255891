package app.ui.main;

import callback.Callback;

import com.mivivia.cosmetics.ui.MainViewModel;

public final class MainViewModelCallback implements Callback {

    public final MainViewModel viewModel;

    public MainViewModelCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete() {
        // This class only ever sets isStartupDone; it never clears it.
        viewModel.isStartupDone = true;
    }
}
