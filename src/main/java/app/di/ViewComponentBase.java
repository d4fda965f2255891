/*
 * Declares the view-model component type, exposing the entry point that Hilt's view-model factory
 * uses to obtain view-model bindings.
 */
package app.di;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewComponentBase implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
  	ViewModelComponent,
  	GeneratedComponent {}
