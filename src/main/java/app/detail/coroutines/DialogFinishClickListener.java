/*
 * Dialog button handler that closes the activity hosting the detail fragment; the dialog and the
 * button index are ignored.
 */
package app.detail.coroutines;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivivia.cosmetics.ui.detail.DetailFragment;

public final class DialogFinishClickListener implements DialogInterface.OnClickListener {
    public final DetailFragment fragment;

    public DialogFinishClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DetailFragment detailFragment = this.fragment;
        Activity activity = detailFragment.getActivity();
        // getActivity is null once the fragment is detached, and in that case the click does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
