/*
 * Gives the full-screen ad dialog a lazily built Hilt fragment component and injects its fields
 * once, on first attach. generatedComponent creates the FragmentComponentManager at most once
 * through double-checked locking on componentLock. onAttach casts the component to
 * FullScreenAdDialogFragmentInjector and itself to FullScreenAdDialogFragment, so only that class
 * may extend it.
 */
package home;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the Home full-screen ad dialog: holds its fragment component and injects the dialog
 * ({@link FullScreenAdDialogFragmentInjector}) once it is attached.
 */
public abstract class FullScreenAdDialogFragmentBase extends DialogFragment
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag is not reset on detach, so a re-attached dialog keeps the fields from its first
        // injection.
        if (!injected) {
            injected = true;
            ((FullScreenAdDialogFragmentInjector) generatedComponent())
                    .injectFullScreenAdDialogFragment((FullScreenAdDialogFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
