package app.detail.coroutines;

import a8.o3_2;

import android.content.DialogInterface;

import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;

import pg.f_2;
import pg.l0_2;

public final class DialogSaveClickListener implements DialogInterface.OnClickListener {
    public final DetailFragment fragment;

    public DialogSaveClickListener(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DetailViewModel viewModel = this.fragment.getViewModel();
        // launched in the view model's scope on the l0_2.c dispatcher
        f_2.c(o3_2.f(viewModel), l0_2.c, 0, new SaveCoroutine(viewModel, null), 2);
    }
}
