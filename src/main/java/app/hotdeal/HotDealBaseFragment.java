/*
 * Base fragment that gives its HotDealFragment subclass a Hilt fragment component. It wraps the
 * host context in a FragmentContextWrapper, injects once on attach, and supplies Hilt's ViewModel
 * factory. Each onAttach overload calls super first, so super.getContext() is set before it builds
 * the wrapper and injects. The injected flag stops a second onAttach call from injecting again.
 * getContext returns the wrapper instead of the raw context, and returns null while no base
 * context exists unless disableGetContext is set.
 */
package app.hotdeal;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HotDealBaseFragment extends Fragment implements GeneratedComponentManager {

    /** The ViewComponentManager.FragmentContextWrapper instance. */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /** Whether {@link #getContext} returns the wrapped context even when the base context is null. */
    public boolean disableGetContext;

    /**
     * Set before each inject call in both onAttach overloads, so injection happens at most once
     * per instance even when both overloads run.
     */
    public boolean injected = false;

    /** A ComponentManager for generating the component. */
    public volatile FragmentComponentManager componentManager;

    /** A lock for ensuring thread safe access to {@link #componentManager}. */
    public final Object lock = new Object();

    /** Default constructor for this fragment. */
    public HotDealBaseFragment() {
        super();
    }

    /**
     * Constructor for subclasses to use with their own resource id.
     *
     * @see Fragment#Fragment(int)
     */
    public HotDealBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Context getContext() {
        // When a base context exists, the wrapper is created on first use and the same instance is
        // returned on every later call.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so a later attach keeps the first wrapper;
        // onAttach(Activity) checks that it still belongs to the same activity.
        if (componentContext == null) {
            componentContext =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Once cleared, getContext returns null again whenever the base context is null, even
            // though the wrapper still exists.
            disableGetContext = false;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is rebuilt over a fragment context wrapper, so views inflated for this
        // fragment get a context tied to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Casting to HotDealFragment means any subclass other than HotDealFragment fails here with
        // a ClassCastException on its first attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HotDealFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to this same activity. Attaching to a different activity
        // fails the check, because the wrapper and the injected flag from the first attach are
        // kept.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HotDealFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models requested from this
        // fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
