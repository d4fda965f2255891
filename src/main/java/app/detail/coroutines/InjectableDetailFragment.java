/*
 * Base class for the detail fragment that wires in Hilt. Both onAttach overloads wrap the context
 * in Hilt's FragmentContextWrapper through initContext, then inject once through
 * DetailFragmentInjector, guarded by injected. getContext and onGetLayoutInflater hand out the
 * wrapped context, the component manager is created lazily under lock, and view models use Hilt's
 * factory.
 */
package app.detail.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.detail.DetailFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableDetailFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContext;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public InjectableDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    // marks the superclass callback as handled
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Rejects re-attachment to a different activity; a first attach, with no wrapper yet, always
    // passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    // Runs after super.onAttach, so super.getContext() is already set when the wrapper is built.
    initContext();
    // The flag keeps a second attach, through either overload, from injecting again.
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) generatedComponent()).inject((DetailFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) generatedComponent()).inject((DetailFragment) this);
    }
  }

  public final void initContext() {
    // Only the first call builds the wrapper; later calls keep it even if the base context
    // changes.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = false;
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no base context and hasContext is false; otherwise every
    // caller gets the same wrapper, which is built here if needed.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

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

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views inflated by this fragment see the Hilt context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
