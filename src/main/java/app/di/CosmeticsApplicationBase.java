/*
 * Gives the application its Hilt singleton component. A component manager builds the component
 * from three modules when it is first requested. onCreate then injects the application before the
 * framework's own startup runs.
 */
package app.di;

import android.app.Application;

import com.mivivia.cosmetics.CosmeticsApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.AppModule;
import modules.DataModule;

public abstract class CosmeticsApplicationBase extends Application implements GeneratedComponentManager {
  /**
   * The supplier passes this application to ApplicationContextModule so that bindings can reach
   * the application context.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new ApplicationComponent(new AppModule(),
              new ApplicationContextModule(CosmeticsApplicationBase.this), new DataModule());
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    AppComponentBase component = (AppComponentBase) componentManager.generatedComponent();
    CosmeticsApplication application = (CosmeticsApplication) this;
    // Injection runs before super.onCreate so that injected members are ready for any startup code
    // that follows.
    component.injectCosmeticsApplication();
    super.onCreate();
  }
}
