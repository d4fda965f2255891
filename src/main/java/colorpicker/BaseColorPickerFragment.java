/*
 * Adds the Hilt wiring for the color picker fragment on top of the data-binding base fragment. On
 * attach it wraps the host context in a fragment context wrapper, then injects the fragment once
 * through a component manager that is built lazily. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or component, so views and view models can
 * reach the injected bindings.
 */
package colorpicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.color.ColorPickerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseColorPickerFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Both onAttach overloads share this flag, so injection happens at most once per instance.
     */
    public boolean injected = false;

    public BaseColorPickerFragment(int layoutId) {
        super(layoutId);
    }

    // Wraps the base context so Hilt can supply fragment-scoped bindings.
    public final void injectIfNeeded() {
        // The wrapper is built only when first needed, and later calls keep the existing one.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = false;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Same guard as in the Activity overload, so whichever overload runs first does the
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((ColorPickerHost) generatedComponent()).inject((ColorPickerFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper2 = this.contextWrapper;
        boolean contextMatches = false;
        // A missing wrapper means this is the first attach. Otherwise the wrapper's activity must
        // be the one passed in, or checkState throws.
        if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((ColorPickerHost) generatedComponent()).inject((ColorPickerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-aware view models be created, and falls back to the superclass factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the wrapped context can reach the fragment's bindings.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null instead of building a
        // wrapper around null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (this.hiltComponentManager == null) {
            // Double-checked locking ensures that only one thread creates the manager.
            synchronized (this.componentLock) {
                if (this.hiltComponentManager == null) {
                    this.hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.hiltComponentManager.generatedComponent();
    }
}
