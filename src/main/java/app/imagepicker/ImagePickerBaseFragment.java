/*
 * Gives ImagePickerFragment its Hilt wiring: on attach it wraps the host context and injects the
 * fragment once, and it supplies the Hilt view-model factory and an inflater bound to the
 * fragment's component. generatedComponent creates the component lazily under componentLock, and
 * the context wrapper is made once and then returned by getContext.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.image.ImagePickerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import imagepicker.ImagePickerFragmentInjector;

/**
 * Hilt base of ImagePickerFragment: its component, injection on attach and view-model factory.
 */
public abstract class ImagePickerBaseFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean injected = false;

   public ImagePickerBaseFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A second attach is accepted only into the same activity; a retained fragment moving to a
      // new activity would keep a component built for the old one.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initializeContext();
      inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeContext();
      inject();
   }

   private void inject() {
      // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
      // pass; the cast requires the subclass to be ImagePickerFragment.
      if (!injected) {
         injected = true;
         ((ImagePickerFragmentInjector) generatedComponent()).injectImagePickerFragment((ImagePickerFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Before attach there is no host context, so null is returned instead of building a wrapper.
      if (super.getContext() == null) {
         return null;
      }
      initializeContext();
      return contextWrapper;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's context lets views inflated by this fragment reach the fragment's
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field makes the unlocked first check see a fully
      // built manager.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return componentManager.generatedComponent();
   }

   private void initializeContext() {
      if (contextWrapper == null) {
         // super.getContext() is used because the overridden getContext calls back into this
         // method.
         contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }
}
