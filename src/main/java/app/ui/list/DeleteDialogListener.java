/*
 * Dialog button handler that removes a cosmetic. It takes the AddFragment's view model and starts
 * a coroutine in that view model's scope on the IO dispatcher, running
 * RemoveCustomFoodContinuation with the view model and the cosmetic.
 */
package app.ui.list;

import androidx.lifecycle.ViewModelKt;

import android.content.DialogInterface;

import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.ui.add.AddFragment;
import com.mivivia.cosmetics.ui.add.AddViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final AddFragment fragment;
    public final Cosmetic cosmetic;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddFragment addFragment = fragment;
        Cosmetic cosmetic = this.cosmetic;
        int i2 = AddFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(addFragment, "this$0");
        Intrinsics.checkNotNullParameter(cosmetic, "$cosmetic");
        AddViewModel viewModel = addFragment.getViewModel();
        // Using viewModelScope ties the work to the view model's life, and the IO dispatcher keeps
        // it off the main thread. The pressed button index is not checked, so this listener must
        // be attached only to the button that confirms deletion.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveCustomFoodContinuation(viewModel, cosmetic).invoke(continuation));
    }

    public DeleteDialogListener(AddFragment fragment, Cosmetic cosmetic) {
        this.fragment = fragment;
        this.cosmetic = cosmetic;
    }
}
