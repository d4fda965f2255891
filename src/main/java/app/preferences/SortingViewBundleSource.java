/*
 * Reads display preferences from PreferenceStore as a coroutine use case whose result shape is
 * fixed by the variant given at construction; the dispatcher goes to the base class.
 */
package app.preferences;

import kotlin.coroutines.Continuation;

import android.os.Bundle;

import app.cosmetics.data.PreferenceStore;

import usecase.NonParamCoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SortingViewBundleSource extends NonParamCoroutineUseCase {
   /**
    * Only 0 selects the bundle; every other value falls to the default branch.
    */
   public final int variant;
   public final PreferenceStore preferenceStorage;

   public SortingViewBundleSource(PreferenceStore preferenceStorage, CoroutineDispatcher dispatcher, int variant) {
      super(dispatcher);
      this.variant = variant;
      this.preferenceStorage = preferenceStorage;
   }

   // Variant 0 yields the sorting and view types as a bundle; any other variant yields the view type alone.
   @Override
   public final Object execute(Continuation continuation) {
      // Both branches return directly without suspending, so the continuation is never used.
      switch (this.variant) {
         case 0: {
            Bundle bundle = new Bundle();
            bundle.putInt("sorting_type", this.preferenceStorage.getSortingType());
            bundle.putInt("view_type", this.preferenceStorage.getViewType());
            return bundle;
         }
         default:
            return this.preferenceStorage.getViewType();
      }
   }
}
