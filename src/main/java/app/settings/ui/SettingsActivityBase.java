/*
 * Abstract base for the settings activity. It lazily creates one Hilt ActivityComponentManager,
 * routes default view-model creation through Hilt's activity factory, and registers a listener
 * that injects the activity once its context is available. The constructor fixes the layout to
 * settings_activity.
 */
package app.settings.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import com.mivivia.cosmetics.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the settings activity that holds its Hilt component and injects it.
 */
public abstract class SettingsActivityBase<B extends ViewDataBinding> extends BindingActivity<B> implements GeneratedComponentManager<Object> {

	/**
	 * Volatile so that the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();

	/**
	 * SettingsActivityInjector sets this flag so that injection happens only once.
	 */
	public boolean injected = false;

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new ActivityComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	public SettingsActivityBase() {
		super(R.layout.settings_activity);
		addOnContextAvailableListener(new SettingsActivityInjector(this));
	}
}
