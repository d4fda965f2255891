package app.ui.list;

import a8.o3_2;

import android.content.DialogInterface;

import com.mivivia.cosmetics.shared.model.Cosmetic;
import com.mivivia.cosmetics.ui.add.AddFragment;
import com.mivivia.cosmetics.ui.add.AddViewModel;

import pg.f_2;
import pg.l0_2;
import t0.Intrinsics;

public final class DeleteDialogListener implements DialogInterface.OnClickListener {
    public final AddFragment fragment;
    public final Cosmetic cosmetic;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddFragment addFragment = fragment;
        Cosmetic cosmetic = this.cosmetic;
        int i2 = AddFragment.DEFAULT_INDEX;
        Intrinsics.h(addFragment, "this$0");
        Intrinsics.h(cosmetic, "$cosmetic");
        AddViewModel viewModel = addFragment.getViewModel();
        f_2.c(o3_2.f(viewModel), l0_2.c, 0, new DeleteCosmeticCoroutine(viewModel, cosmetic, null), 2);
    }

    public DeleteDialogListener(AddFragment fragment, Cosmetic cosmetic) {
        this.fragment = fragment;
        this.cosmetic = cosmetic;
    }
}
