package app.hotdeal;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import analytics.Analytics;
import app.model.HotDeal;
import checks.Intrinsics;
import core.Unit;
import functions.ClickCallback;
import lambdas.Lambda;
import links.LinkOpener;

public final class HotDealClickLambda extends Lambda implements ClickCallback<HotDeal, Unit> {
    public final HotDealFragment fragment;

    public HotDealClickLambda(HotDealFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final HotDeal it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LinkOpener.INSTANCE.open(fragment.getContext(), it.link);
        Analytics.Companion.logEvent(fragment.getViewModel().analytics, "click_hot_deal", null, 2, null);
        return Unit.INSTANCE;
    }
}
