/*
 * Fragment base that wires Hilt injection into the add-template screen. On either onAttach it
 * wraps the host context in a Hilt FragmentContextWrapper. It then injects once by casting the
 * lazily built component to TemplateFragmentInjector and passing this as an AddTemplateFragment,
 * so a subclass must be one. The injected flag stops a second attach from injecting again.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the default ViewModel
 * factory is routed through Hilt.
 */
package ui.addtemplate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BindingFragment;

import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<B extends ViewDataBinding> extends BindingFragment<B> implements GeneratedComponentManager {
   public ViewComponentManager.FragmentContextWrapper contextWrapper;
   public boolean legacyContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field lets the unlocked read see a fully built
      // manager, and the lock keeps two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   public final void ensureContextWrapper() {
      // Built once and reused, so every later getContext returns the same wrapper.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.legacyContext = false;
      }
   }

   @Override
   public final Context getContext() {
      // With no base context and legacyContext unset, null is returned instead of wrapping a null
      // context.
      if (super.getContext() == null && !this.legacyContext) {
         return null;
      }
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is wrapped too, so views inflated here resolve the same fragment-scoped
      // context as getContext.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
      // A wrapper from an earlier attach must belong to this same activity; attaching to a
      // different one fails the check instead of reusing a stale wrapper.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      // The flag is set before injecting, so a repeated attach never injects twice.
      if (!this.injected) {
         this.injected = true;
         ((TemplateFragmentInjector)generatedComponent()).injectFragment((AddTemplateFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((TemplateFragmentInjector)generatedComponent()).injectFragment((AddTemplateFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is handed to Hilt, which returns the factory this fragment's
      // ViewModels are created with.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }
}
