/*
 * Gives the notices, about and contact-us screens a Hilt fragment component, a Hilt-wrapped
 * context and layout inflater, and one-time injection. Either onAttach overload first ensures the
 * context wrapper exists, then injects. Injection picks the SettingsFragmentInjector method by the
 * concrete class. generatedComponent builds the FragmentComponentManager lazily under
 * double-checked locking, and getContext hands out the wrapper rather than the host context.
 */
package notice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.settings.about.AboutFragment;
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment;
import com.mivivia.cosmetics.ui.settings.notices.NoticesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import settings.SettingsFragmentInjector;

/**
 * Base of the settings sub-screens (notices, about, contact us) that holds their Hilt component,
 * wraps their context and injects them.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager<Object> {

	public volatile FragmentComponentManager componentManager;
	public final Object componentLock = new Object();

	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	public boolean injected = false;

	public BaseBindingFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	public final void ensureContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
		// Rejects a second attach whose host activity differs from the one the cached wrapper was
		// made for, because the wrapper and the injected fields belong to the first host.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
		// Inflated views get a context wrapped for this fragment, so those views can reach the
		// fragment's Hilt component.
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	private void inject() {
		if (!this.injected) {
			this.injected = true;
			SettingsFragmentInjector injector = (SettingsFragmentInjector) this.generatedComponent();
			// A subclass other than the three named here is marked injected but gets no fields
			// injected.
			if (this instanceof AboutFragment) {
				injector.injectAboutFragment((AboutFragment) this);
			} else if (this instanceof NoticesFragment) {
				injector.injectNoticesFragment((NoticesFragment) this);
			} else if (this instanceof ContactUsFragment) {
				injector.injectContactUsFragment((ContactUsFragment) this);
			}
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory with Hilt's, so view models obtained through this fragment can
		// be Hilt-injected.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentLock) {
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// Returns null before attach or after detach, as the superclass does; otherwise the
		// wrapper is built on demand.
		if (super.getContext() == null) {
			return null;
		}
		this.ensureContextWrapper();
		return this.contextWrapper;
	}
}
