/*
 * Base class for the detail activity that wires in Hilt. The constructor passes the detail layout
 * to BindingActivity and registers ContextAvailableListener, which checks injected and injects
 * once through generatedComponent. The component manager is created lazily under lock, and view
 * models use Hilt's factory.
 */
package app.detail.coroutines;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingActivity;

import com.mivivia.cosmetics.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableDetailActivity<B extends ViewDataBinding> extends BindingActivity<B> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public InjectableDetailActivity() {
    super(R.layout.detail_activity);
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager is set, and the second check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
