package ui.auth.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.mivivia.cosmetics.ui.auth.AuthFragment;

import app.ui.BindingFragment;
import components.GeneratedComponentManager;
import contextfix.ContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import validation.Checks;
import viewmodel.ViewModelFactories;

public abstract class AuthFragmentBase<B extends ViewDataBinding>
    extends BindingFragment<B> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public AuthFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public void P(Context context) {
    super.P(context);
    ensureInjected();
    if (!injected) {
      injected = true;
      ((AuthFragmentInjector) generatedComponent()).injectFragment((AuthFragment) this);
    }
  }

  @Override
  public final void O(Activity activity) {
    this.b0 = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Checks.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureInjected();
    if (!injected) {
      injected = true;
      ((AuthFragmentInjector) generatedComponent()).injectFragment((AuthFragment) this);
    }
  }

  @Override
  public final LayoutInflater V(Bundle savedInstanceState) {
    LayoutInflater inflater = super.V(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
      Context component = super.w();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(component, this);
      contextReady = ContextFix.isDisabled(super.w());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context w() {
    if (super.w() == null && !contextReady) {
      return null;
    }
    ensureInjected();
    return contextWrapper;
  }
}
