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
import dagger.hilt.android.internal.managers.f_2;

import app.ui.BindingFragment;

/**
 * Base of {@link IconFragment} that wraps its context and injects its dependencies through Hilt.
 */
public abstract class ViewBindingFragment<B extends ViewDataBinding> extends BindingFragment<B> implements hf.b_2 {

    public volatile f_2 componentManager;
    public final Object contextLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasContext;

    /**
     * Makes sure that the context wrapper is initialized, without having to call
     * {@link #w()}.
     */
    public final void initFragmentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.w(), this);
            hasContext = df.a_2.a(super.w());
        }
    }

    /** @param layoutId must be a valid layout id. */
    public ViewBindingFragment(int layoutId) { super(layoutId); }

	@Nullable
    @Override
    public Context w() {
        if (super.w() == null && !hasContext) {
            return null;
        }
        initFragmentContext();
        return contextWrapper;
    }

    @Override
    public void O(@NonNull Activity activity) {
        // marks the attach call as handled, as the superclass would
        b0 = true;

        ViewComponentManager.FragmentContextWrapper wrappedContext = contextWrapper;
        e7.a_2.d(wrappedContext == null || f_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

        initFragmentContext();
        inject();
    }

    @Override
    public void P(@NonNull Context context) {
        super.P(context);
        initFragmentContext();
        inject();
    }

    // Wraps the inflater so that inflated views see the fragment's Hilt context.
    @NonNull
    @Override
    public LayoutInflater V(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.V(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (contextLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) c()).inject((IconFragment) this);
        }
    }
}
