package app.di;

import browse.BrowseActivityInjector;
import components.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import detail.DetailActivityInjector;
import imagesearch.ImageSearchActivityInjector;
import main.MainActivityInjector;
import search.SearchActivityInjector;
import settings.SettingsActivityInjector;
import viewmodel.ViewModelFactories;

public abstract class DataStorePreferenceStorage implements MainActivityInjector,
  	BrowseActivityInjector,
  	DetailActivityInjector,
  	SearchActivityInjector,
  	ImageSearchActivityInjector,
  	SettingsActivityInjector,
  	ViewModelFactories.ActivityEntryPoint,
  	FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  	GeneratedComponent {}
