package app.preferences;

import ag.d_2;

import android.os.Bundle;

import app.cosmetics.data.PreferenceStore;

import usecase.NonParamCoroutineUseCase;

import pg.y_2;

public final class SortingViewBundleSource extends NonParamCoroutineUseCase {
   public final int variant;
   public final PreferenceStore preferenceStorage;

   public SortingViewBundleSource(PreferenceStore preferenceStorage, y_2 dispatcher, int variant) {
      super(dispatcher);
      this.variant = variant;
      this.preferenceStorage = preferenceStorage;
   }

   // Variant 0 yields the sorting and view types as a bundle; any other variant yields the view type alone.
   @Override
   public final Object execute(d_2 continuation) {
      switch (this.variant) {
         case 0: {
            Bundle bundle = new Bundle();
            bundle.putInt("sorting_type", this.preferenceStorage.getPageSize());
            bundle.putInt("view_type", this.preferenceStorage.getViewMode());
            return bundle;
         }
         default:
            return this.preferenceStorage.getViewMode();
      }
   }
}
