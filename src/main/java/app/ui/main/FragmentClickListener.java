/*
 * Dialog button handler for fragments, selected by type. With 0 it calls finishAffinity from an
 * UpdateDialogFragment's activity, which is how that dialog's close button ends the app. Any other
 * type saves through a DetailFragment's view model. The index of the clicked button is ignored.
 */
package app.ui.main;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;

import app.detail.coroutines.SaveCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    // 0: target is an UpdateDialogFragment, otherwise a DetailFragment
    public final int type;
    public final Fragment target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (type) {
            case 0: {
                Activity activity = ((UpdateDialogFragment) this.target).getActivity();
                // getActivity returns null once the fragment is detached; in that case nothing is
                // finished.
                if (activity != null) {
                    activity.finishAffinity();
                }
                return;
            }
            default: {
                DetailViewModel model = ((DetailFragment) this.target).getViewModel();
                // The save runs on the IO dispatcher in the view model's scope, off the main
                // thread and cancelled with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new SaveCoroutine(model).invoke(continuation));
                return;
            }
        }
    }

    public FragmentClickListener(Fragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
