package app.di;

import addtemplate.AddTemplateFragmentInjector;
import browse.BrowseFragmentInjector;
import category.CategoryFragmentInjector;
import colorpicker.ColorPickerFragmentInjector;
import components.GeneratedComponent;
import app.detail.coroutines.DetailFragmentInjector;
import editor.EditorFragmentInjector;
import home.HomeFragmentInjector;
import home.HomeTabFragmentInjector;
import imagepicker.ImagePickerFragmentInjector;
import app.imagesearch.webview.ImageSearchFragmentInjector;
import palette.PaletteFragmentInjector;
import profile.ProfileFragmentInjector;
import review.ReviewFragmentInjector;
import search.SearchFragmentInjector;
import settings.SettingsFragmentInjector;
import stored.StoredFragmentInjector;
import ui.auth.listeners.AuthFragmentInjector;
import viewmodel.ViewModelFactories;

public abstract class FragmentComponentBase implements BrowseFragmentInjector,
  	ColorPickerFragmentInjector,
  	AuthFragmentInjector,
  	AddTemplateFragmentInjector,
  	DetailFragmentInjector,
  	HomeFragmentInjector,
  	HomeTabFragmentInjector,
  	StoredFragmentInjector,
  	SearchFragmentInjector,
  	ImageSearchFragmentInjector,
  	ImagePickerFragmentInjector,
  	CategoryFragmentInjector,
  	PaletteFragmentInjector,
  	SettingsFragmentInjector,
  	ReviewFragmentInjector,
  	ProfileFragmentInjector,
  	EditorFragmentInjector,
  	ViewModelFactories.FragmentEntryPoint,
  	GeneratedComponent {}
