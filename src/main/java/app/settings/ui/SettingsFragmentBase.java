/*
 * Abstract base that wires Hilt into the settings fragment. It lazily builds one
 * FragmentComponentManager, wraps the host context in a FragmentContextWrapper that getContext and
 * the layout inflater expose, and injects the fragment once on attach. Both onAttach overloads
 * make sure the wrapper exists before inject runs. Default view models come from Hilt's fragment
 * factory.
 */
package app.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base of the settings fragment that holds its Hilt component, wraps its context and injects it.
 */
public abstract class SettingsFragmentBase<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager<Object> {

	/**
	 * Volatile for the double-checked locking in generatedComponent.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Lock object built in the constructor and taken only while the manager is still null.
	 */
	public final Object componentLock;
	
	public ViewComponentManager.FragmentContextWrapper contextWrapper;
	/**
	 * Set to false whenever ensureContextWrapper builds a wrapper; getContext reads it when the
	 * base context is null.
	 */
	public boolean hasContextWrapper;

	public boolean injected = false;

	public final void ensureContextWrapper() {
		// The wrapper is built once, and later calls keep the existing wrapper.
		if (this.contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			this.hasContextWrapper = false;
		}

	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		// Rejects a reattach to a different activity, because checkState(false, ...) throws with
		// the given message.
		if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
			Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		}

		this.ensureContextWrapper();
		this.inject();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		this.ensureContextWrapper();
		this.inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Wraps the inflater's context so that views inflated for this fragment see the Hilt
		// wrapper.
		return LayoutInflater.from((Context)(FragmentComponentManager.createContextWrapper(inflater, this)));
	}

	private void inject() {
		if (!this.injected) {
			// The flag is set first, so a second attach skips injection.
			injected = true;
			((FragmentInjector)this.generatedComponent()).injectFragment((SettingsFragment)this);
		}

	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized(this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null while detached; otherwise it returns the wrapper, building it on demand.
		if (super.getContext() == null && !this.hasContextWrapper) {
			return null;
		} else {
			this.ensureContextWrapper();
			return (Context)this.contextWrapper;
		}
	}

	public SettingsFragmentBase(int contentLayoutId) {
		super(contentLayoutId);
		this.componentLock = new Object();
	}
}
