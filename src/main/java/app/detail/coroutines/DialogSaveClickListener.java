/*
 * Dialog button handler that, on click, starts a coroutine on the detail view model that changes
 * its view type to the gallery; the dialog and the button index are ignored.
 */
package app.detail.coroutines;

import androidx.lifecycle.ViewModelKt;

import android.content.DialogInterface;

import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogSaveClickListener implements DialogInterface.OnClickListener {
    public final DetailFragment fragment;

    public DialogSaveClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The view model is fetched at click time, not at construction, and the coroutine is tied
        // to its scope rather than to the dialog.
        DetailViewModel viewModel = this.fragment.getViewModel();
        // launched in the view model's scope on the IO dispatcher: the guide's "change" button switches to the gallery view
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ChangeViewTypeToGalleryCoroutineKt.changeViewTypeToGallery(viewModel, continuation));
    }
}
