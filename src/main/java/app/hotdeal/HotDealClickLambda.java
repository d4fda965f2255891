/*
 * Click callback for a hot deal row. It opens the deal's link with UrlOpener using the fragment's
 * context, then logs a click_hot_deal analytics event with no parameters through the fragment's
 * view model.
 */
package app.hotdeal;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import app.model.HotDeal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.ClickCallback;
import kotlin.jvm.internal.Lambda;
import browser.UrlOpener;

public final class HotDealClickLambda extends Lambda<Unit> implements ClickCallback<HotDeal, Unit> {
    public final HotDealFragment fragment;

    public HotDealClickLambda(HotDealFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(final HotDeal it) {
        // A null deal fails here, before any link is opened or any event is logged.
        Intrinsics.checkNotNullParameter(it, "it");
        UrlOpener.INSTANCE.open(fragment.getContext(), it.link);
        fragment.getViewModel().getAnalytics().logEvent("click_hot_deal", null);
        return Unit.INSTANCE;
    }
}
