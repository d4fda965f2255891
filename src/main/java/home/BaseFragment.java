/*
 * Gives the Home fragment a lazily built Hilt fragment component, one-time field injection and a
 * long snack bar. generatedComponent creates a single FragmentComponentManager through
 * double-checked locking on componentLock. onAttach casts that component to HomeFragmentInjector
 * and casts itself to HomeFragment, so only HomeFragment may extend this class.
 */
package home;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.mivivia.cosmetics.ui.home.HomeFragment;

import app.ui.BindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the Home fragment: holds its Hilt fragment component, injects the fragment once it is
 * attached ({@link HomeFragmentInjector}) and shows its snack bar messages.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends BindingFragment<B>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null manager in the unlocked first check also sees it
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            // The flag is set before injecting and never reset, so a later attach of the same
            // instance does not inject again.
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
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

    public final void showSnackBar(String message) {
        Snackbar.make(getBinding().getRoot(), message, Snackbar.LENGTH_LONG).show();
    }
}
