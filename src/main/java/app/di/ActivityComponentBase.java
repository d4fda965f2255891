package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class ActivityComponentBase implements ActivityRetainedComponent,
  	ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  	ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
  	GeneratedComponent {}
