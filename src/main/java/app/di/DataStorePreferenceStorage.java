/*
 * Declares an activity-level Hilt component type. Its interfaces bundle several screens' injectors
 * and callbacks with Hilt's entry points for building fragment components and default view-model
 * factories.
 */
package app.di;

import app.ui.list.Action;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.detail.coroutines.ActivityEntryPoint;
import app.ui.main.StartupCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DataStorePreferenceStorage implements StartupCallback,
  	Action,
  	ActivityEntryPoint,
  	app.search.ui.ActivityComponent,
  	app.hotdeal.ActivityInjector,
  	app.settings.ui.ActivityInjector,
  	DefaultViewModelFactories.ActivityEntryPoint,
  	FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  	dagger.hilt.android.components.ActivityComponent,
  	GeneratedComponent {}
