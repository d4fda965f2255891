/*
 * Callback that forwards a page number to the fragment's view model, which fetches the items for
 * that page.
 */
package app.hotdeal;

import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import kotlin.Unit;
import functions.ClickCallback;
import kotlin.jvm.internal.Lambda;

public final class PageChangeLambda extends Lambda<Unit> implements ClickCallback<Integer, Unit> {
    public final HotDealFragment fragment;

    public PageChangeLambda(HotDealFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer integer) {
        fragment.getViewModel().fetchItems(integer);
        return Unit.INSTANCE;
    }
}
