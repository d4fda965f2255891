package app.detail.coroutines;

import a8.o3_2;

import com.mivivia.cosmetics.ui.detail.DetailFragment;
import com.mivivia.cosmetics.ui.detail.DetailViewModel;

import gg.l_2;

import hg.i_2;

import pg.f_2;

import wf.n_2;

public final class EndDateChangeLambda extends i_2 implements l_2 {
    public final DetailFragment fragment;

    public EndDateChangeLambda(DetailFragment detailFragment) {
        super(1);
        this.fragment = detailFragment;
    }

    @Override
    public final Object m(Object obj) {
        long j = ((Number) obj).longValue();
        DetailViewModel viewModel = this.fragment.getViewModel();
        f_2.c(o3_2.f(viewModel), null, 0, new ChangeEndDateCoroutine(viewModel, j, null), 3);
        return n_2.a;
    }
}
