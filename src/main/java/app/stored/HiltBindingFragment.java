/*
 * Base fragment that gives a data-binding screen a Hilt component, a context wrapper tied to that
 * component, and a one-time attach callback. On attach it first builds the wrapper around the host
 * context, then lazily creates the component manager and passes the fragment, cast to
 * CategoryFragment, to the component cast to ScreenCallback. getContext and onGetLayoutInflater
 * both hand out wrapped contexts, so views and lookups made through them see the component. The
 * injected flag limits the callback to one call per instance, even if both onAttach overloads run.
 */
package app.stored;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.ui.BindingFragment;

/**
 * Hilt base for the category screen: holds the fragment component, wraps the context
 * and injects the fragment once it is attached.
 */
public abstract class HiltBindingFragment<B extends ViewDataBinding>
        extends BindingFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasParentContext;

    public HiltBindingFragment() {
        super(com.mivivia.cosmetics.R.layout.category_fragment);
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context to wrap, so null is returned instead of a wrapper
        // around null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            hasParentContext = false;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
        // Throws IllegalStateException if the fragment is attached again to a different activity
        // from the one its existing wrapper belongs to.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();

        if (!injected) {
            injected = true;
            Object injector =
                    generatedComponent();
            CategoryFragment fragment =
                    (CategoryFragment) this;
            ((ScreenCallback) injector)
                    .onAttached(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object injector =
                    generatedComponent();
            CategoryFragment fragment =
                    (CategoryFragment) this;
            ((ScreenCallback) injector)
                    .onAttached(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so that layouts inflated by this fragment resolve against
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory, which falls back to the default factory for view models it does not
        // handle.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
