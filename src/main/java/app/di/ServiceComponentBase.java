package app.di;

import components.GeneratedComponent;
import contextfix.ContextFix;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public abstract class ServiceComponentBase implements AppComponentBase,
  	ContextFix.ContextFixEntryPoint,
  	ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
  	GeneratedComponent {}
