/*
 * Forced-update dialog built with a Material alert builder. The update button opens the store and
 * then calls finishAffinity through UpdateClickListener. The close button only calls
 * finishAffinity, through FragmentClickListener with type 0. Either choice ends the host
 * activity's affinity group.
 */
package app.ui.main;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mivivia.cosmetics.R;

public final class UpdateDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this.requireContext());
        alertDialogBuilder.setTitle(R.string.force_update_dialog_title);
        alertDialogBuilder.setMessage(R.string.force_update_dialog_message);
        alertDialogBuilder.setPositiveButton(R.string.update, new UpdateClickListener(this));
        alertDialogBuilder.setNegativeButton(R.string.close, new FragmentClickListener(this, 0));
        return alertDialogBuilder.create();
    }

    public static final class Companion {
    }
}
