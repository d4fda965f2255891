/*
 * Provides the Hilt wiring for the auth screen's fragment: it wraps the host context, creates the
 * fragment component manager on first use and injects the fragment once on attach. Both onAttach
 * overloads run ensureInjected and then check the injected flag, so whichever the framework calls
 * first injects and the other skips. Inflaters and the default view-model factory go through Hilt
 * so that views and view models see fragment-scoped bindings.
 */
package ui.auth.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.mivivia.cosmetics.ui.auth.AuthFragment;

import app.ui.BindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AuthFragmentBase<B extends ViewDataBinding>
    extends BindingFragment<B> implements GeneratedComponentManager {
  /**
   * ensureInjected creates this once and it is then reused, and getContext returns it in place of
   * the raw host context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public AuthFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      ((AuthFragmentInjector) generatedComponent()).injectFragment((AuthFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left over from an earlier attach must belong to this same activity, so reattaching
    // a retained fragment to a new activity fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureInjected();
    if (!injected) {
      injected = true;
      ((AuthFragmentInjector) generatedComponent()).injectFragment((AuthFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated in this fragment resolve Hilt bindings through the
    // fragment context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureInjected() {
    if (contextWrapper == null) {
      Context component = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(component, this);
      contextReady = false;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null and contextReady is false, so null is returned rather
    // than a wrapper around a null context.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureInjected();
    return contextWrapper;
  }
}
