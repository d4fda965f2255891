/*
 * Declares the fragment-level Hilt component type. Each fragment base class casts the generated
 * component to its own injector interface and calls its inject method during attach, as
 * AuthFragmentBase does with AuthFragmentInjector.
 */
package app.di;

import ui.addtemplate.TemplateFragmentInjector;
import app.ui.list.AddFragmentComponent;
import app.stored.ScreenCallback;
import colorpicker.ColorPickerHost;
import dagger.hilt.internal.GeneratedComponent;
import app.detail.coroutines.DetailFragmentInjector;
import home.FullScreenAdDialogFragmentInjector;
import home.HomeFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import imagepicker.ImagePickerFragmentInjector;
import app.imagesearch.webview.ImageSearchFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import settings.SettingsFragmentInjector;
import ui.auth.listeners.AuthFragmentInjector;

/**
 * A fragment whose injector interface is missing from this list would fail that cast at runtime,
 * so a new injectable fragment needs its injector added here.
 */
public abstract class FragmentComponentBase implements AddFragmentComponent,
  	ColorPickerHost,
  	AuthFragmentInjector,
  	TemplateFragmentInjector,
  	DetailFragmentInjector,
  	HomeFragmentInjector,
  	FullScreenAdDialogFragmentInjector,
  	app.hotdeal.FragmentInjector,
  	app.search.ui.FragmentComponent,
  	ImageSearchFragmentInjector,
  	ImagePickerFragmentInjector,
  	ScreenCallback,
  	app.settings.ui.FragmentInjector,
  	SettingsFragmentInjector,
  	icon.FragmentInjector,
  	FragmentComponent,
  	DefaultViewModelFactories.FragmentEntryPoint,
  	GeneratedComponent {}
