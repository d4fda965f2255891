/*
 * Keeps a per-view value that is cleared when the view dies. When the fragment is created, it
 * watches the view lifecycle owner LiveData and registers itself on each new view lifecycle. Its
 * onDestroy therefore runs when that view is destroyed, not the fragment.
 */
package com.mivivia.cosmetics.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds a value for a fragment's view (its binding) and clears it when that view is destroyed.
 */
public final class AutoClearedValue implements DefaultLifecycleObserver {
    public Object value;

    public AutoClearedValue(Fragment fragment) {
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                fragment.getViewLifecycleOwnerLiveData().observe(fragment, viewLifecycleOwner -> {
                    // The LiveData holds null while the fragment has no view.
                    if (viewLifecycleOwner != null) {
                        viewLifecycleOwner.getLifecycle().addObserver(AutoClearedValue.this);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // After a view is destroyed the value stays null until it is set again.
        value = null;
    }
}
