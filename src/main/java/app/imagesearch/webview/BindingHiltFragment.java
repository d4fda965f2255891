/*
 * Hilt-enabled base for binding fragments: it lazily builds a FragmentComponentManager, injects
 * the fragment through ImageSearchFragmentInjector on its first attach, and hands out a Hilt
 * context wrapper from getContext and from the layout inflater. The wrapper is created once by
 * initializeContext and then reused, so later context requests and inflated views all see the same
 * wrapped context. ViewModels come from Hilt's fragment factory layered over the default factory.
 */
package app.imagesearch.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BindingHiltFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
    * has published.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean disableGetContext;
   /**
    * Keeps injection to a single run when both onAttach overloads are reached for one attach.
    */
   public boolean injected = false;

   public BindingHiltFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity = true;
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A fragment re-attached to a different activity would still hold a wrapper around the old
      // one, and that mismatch fails the state check below.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((ImageSearchFragmentInjector) this.generatedComponent()).injectFragment((ImageSearchWebViewFragment) this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      if (!this.injected) {
         this.injected = true;
         ((ImageSearchFragmentInjector) this.generatedComponent()).injectFragment((ImageSearchWebViewFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no host context and disableGetContext is false; otherwise
      // the cached wrapper is returned, created on first use.
      if (super.getContext() == null && !this.disableGetContext) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated by this fragment receive the Hilt fragment context instead of the plain
      // host context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initializeContext() {
      // Runs its body once, so later calls keep the first wrapper even after the underlying
      // context has changed.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContext = false;
      }

   }
}
