package app.detail.coroutines;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import com.mivivia.cosmetics.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableDetailActivity<B extends ViewDataBinding> extends BindingActivity<B> implements hf.b_2 {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public InjectableDetailActivity() {
    super(R.layout.detail_activity);
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object c() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.c();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
