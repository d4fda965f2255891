package app.di;

import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import retained.RetainedComponent;

public abstract class ActivityComponentBase implements RetainedComponent,
  	ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  	ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
  	GeneratedComponent {}
