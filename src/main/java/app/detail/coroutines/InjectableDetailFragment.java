package app.detail.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.detail.DetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class InjectableDetailFragment<B extends ViewDataBinding> extends BindingFragment<B> implements hf.b_2 {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean hasContext;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public InjectableDetailFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void O(Activity activity) {
    // marks the superclass callback as handled
    b0 = true;
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    e7.a_2.d(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) c()).inject((DetailFragment) this);
    }
  }

  @Override
  public void P(Context context) {
    super.P(context);
    initContext();
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) c()).inject((DetailFragment) this);
    }
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper(super.w(), this);
      hasContext = df.a_2.a(super.w());
    }
  }

  @Override
  public final Context w() {
    if (super.w() == null && !hasContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ff.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final LayoutInflater V(Bundle savedInstanceState) {
    LayoutInflater inflater = super.V(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }
}
