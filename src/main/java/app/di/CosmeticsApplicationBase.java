package app.di;

import android.app.Application;

import com.mivivia.cosmetics.CosmeticsApplication;

import components.GeneratedComponentManager;

public abstract class CosmeticsApplicationBase extends Application implements GeneratedComponentManager {
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object generatedComponent() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    AppComponentBase component = (AppComponentBase) componentManager.c();
    CosmeticsApplication application = (CosmeticsApplication) this;
    component.injectCosmeticsApplication();
    super.onCreate();
  }
}
