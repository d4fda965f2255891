package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public abstract class ServiceComponentBase implements AppComponentBase,
  	ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
  	GeneratedComponent {}
