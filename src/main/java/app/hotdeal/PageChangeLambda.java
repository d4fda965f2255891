package app.hotdeal;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import core.Unit;
import functions.ClickCallback;
import lambdas.Lambda;

public final class PageChangeLambda extends Lambda implements ClickCallback<Integer, Unit> {
    public final HotDealFragment fragment;

    public PageChangeLambda(HotDealFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer integer) {
        fragment.getViewModel().setPage(integer);
        return Unit.INSTANCE;
    }
}
