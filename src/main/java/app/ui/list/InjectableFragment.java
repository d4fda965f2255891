/*
 * Base fragment that sets up Hilt injection for AddFragment. On attach it builds a Hilt context
 * wrapper around the host context and injects the fragment once through its generated component.
 * getContext and the layout inflater then expose that wrapped context, so views and lookups see
 * the component. Subclasses must be AddFragment, because injection casts this to that class.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.add.AddFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {


    public final void initContextWrapper() {
        // Builds the wrapper only once, from the fragment's base context, so later calls reuse it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasContext = false;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity; a fragment re-attached with another
        // host would keep a wrapper for the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) ==
                activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        // The injected flag limits injection to the first attach, since both onAttach overloads
        // can run for one attach.
        if (!injected) {
            injected = true;
            ((AddFragmentComponent) generatedComponent()).inject((AddFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Same one-time injection as the Activity overload; whichever runs first injects and the
        // other skips.
        if (!injected) {
            injected = true;
            ((AddFragmentComponent) generatedComponent()).inject((AddFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated by this fragment can reach its Hilt
        // component.
        ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this);
        return LayoutInflater.from(contextWrapper);
    }

    @Override
    public final Context getContext() {
        // Returns null only while the fragment has no base context and hasContext is false;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null) {
            if (!hasContext) {
                return null;
            }
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field so only one FragmentComponentManager is
        // made per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;
}
