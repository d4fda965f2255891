/*
 * Base activity that lazily creates a Hilt ActivityComponentManager and injects once when a
 * context becomes available. The constructor registers a HotDealInjector, which casts
 * generatedComponent() to ActivityInjector and sets the injected flag before injecting.
 * generatedComponent builds the manager under lock, so only one instance is created. The default
 * ViewModel factory is wrapped by Hilt's activity factory so that view models can receive injected
 * dependencies.
 */
package app.hotdeal;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(
                        this
                    );
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public BaseActivity() {
        // Registered in the constructor so it is in place before the activity gets its context,
        // which is when injection runs.
        addOnContextAvailableListener(new HotDealInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
