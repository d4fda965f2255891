/*
 * Dialog button handler shared by two dialogs and selected by type. With 0 it opens the store from
 * a MainActivity; otherwise it deletes through a DetailFragment's view model. The index of the
 * clicked button is ignored.
 */
package app.ui.main;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.mivivia.cosmetics.ui.MainActivity;
import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;

import app.detail.coroutines.DeleteCoroutineKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import store.StoreLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // 0: target is a MainActivity, otherwise a DetailFragment
    public final int type;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (type) {
            case 0: {
                StoreLauncher.INSTANCE.open((MainActivity) this.target, null);
                return;
            }
            default: {
                DetailViewModel model = ((DetailFragment) this.target).getViewModel();
                // Runs the delete on the IO dispatcher inside the view model's scope, keeping the
                // work off the main thread and cancelling it if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DeleteCoroutineKt.delete(model, continuation));
                return;
            }
        }
    }

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
