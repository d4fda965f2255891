/*
 * Positive-button handler for UpdateDialogFragment. It opens the store from the fragment's
 * context, then calls finishAffinity on the host activity.
 */
package app.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import store.StoreLauncher;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final UpdateDialogFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // requireContext throws if the fragment is detached. The store is opened before finishing,
        // while the activity still exists.
        StoreLauncher.INSTANCE.open(this.fragment.requireContext(), null);
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    public UpdateClickListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }
}
