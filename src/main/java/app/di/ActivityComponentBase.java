/*
 * Declares the activity-retained component type, combining Hilt's retained-component contract with
 * the entry points Hilt's managers use to build activity components and reach the retained
 * lifecycle.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class ActivityComponentBase implements ActivityRetainedComponent,
  	ActivityComponentManager.ActivityComponentBuilderEntryPoint,
  	HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
  	GeneratedComponent {}
