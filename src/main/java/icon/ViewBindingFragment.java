/*
 * Base fragment that gives its views and lookups a context wrapped by Hilt's
 * FragmentComponentManager and injects itself when attached. The wrapper is created lazily from
 * the base context, and the component manager lazily under a lock. Each onAttach first ensures the
 * wrapper, then calls inject. Layout inflation and the default view model factory go through the
 * same Hilt helpers.
 */
package icon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.mivivia.cosmetics.ui.icon.IconFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.BindingFragment;

/**
 * Base of {@link IconFragment} that wraps its context and injects its dependencies through Hilt.
 */
public abstract class ViewBindingFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {

    /**
     * Created on first use by generatedComponent; volatile so that its unlocked first check sees a
     * manager that was fully built under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object contextLock = new Object();
    /**
     * Lets inject run its body only once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Within this class it is only ever set to false, so getContext returns null whenever the base
     * context is null.
     */
    public boolean hasContext;

    /**
     * Makes sure that the context wrapper is initialized, without having to call
     * {@link #getContext()}.
     */
    public final void initFragmentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = false;
        }
    }

    /** @param layoutId must be a valid layout id. */
    public ViewBindingFragment(int layoutId) { super(layoutId); }

	@Nullable
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initFragmentContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        // Attaching to an activity other than the one the existing wrapper was built on fails with
        // IllegalStateException. The check passes when no wrapper exists yet.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

        initFragmentContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initFragmentContext();
        inject();
    }

    // Wraps the inflater so that inflated views see the fragment's Hilt context.
    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory helper, which returns the factory used
        // for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (contextLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void inject() {
        // The flag is set before the call, so any later attach skips injection. The component must
        // implement FragmentInjector and this object must be an IconFragment, or the casts throw
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((IconFragment) this);
        }
    }
}
