/*
 * Click listener that captures a holder and a deal at bind time, then passes that deal to the
 * holder's onClick callback. A new listener is made on each bind, so a click always reports the
 * deal bound most recently.
 */
package app.hotdeal;

import android.view.View;

import app.model.HotDeal;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final HotDealViewHolder holder;
    public final HotDeal item;

    public ItemClickListener(HotDealViewHolder holder, HotDeal item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HotDealViewHolder holder = this.holder;
        HotDeal item = this.item;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        holder.onClick.invoke(item);
    }
}
