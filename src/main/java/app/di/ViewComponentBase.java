package app.di;

import components.GeneratedComponent;
import viewmodel.ViewModelFactory;

public abstract class ViewComponentBase implements ViewModelFactory.FactoriesEntryPoint,
  	GeneratedComponent {}
