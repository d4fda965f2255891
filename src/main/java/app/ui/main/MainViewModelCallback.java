/*
 * Mobile Ads initialization listener that marks the MainViewModel's startup as done once the SDK
 * reports completion. The status is not inspected, so completion counts whatever the adapter
 * states are.
 */
package app.ui.main;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.mivivia.cosmetics.ui.MainViewModel;

public final class MainViewModelCallback implements OnInitializationCompleteListener {

    public final MainViewModel viewModel;

    public MainViewModelCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        viewModel.setStartupDone(true);
    }
}
