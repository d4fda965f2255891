/*
 * Long-click handler for custom cosmetic rows that passes the row's wrapped cosmetic to the
 * holder's onLongClick callback.
 */
package app.ui.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CosmeticLongClickListener implements View.OnLongClickListener {

    public final CosmeticViewHolder holder;
    public final CosmeticUiModel model;

    @Override
    public final boolean onLongClick(View view) {
        CosmeticViewHolder cosmeticViewHolder = this.holder;
        CosmeticUiModel cosmeticUiModel = this.model;
        Intrinsics.checkNotNullParameter(cosmeticViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(cosmeticUiModel, "$model");
        cosmeticViewHolder.onLongClick.invoke(cosmeticUiModel.cosmetic);
        // Returning true marks the long press as consumed, so it is not also handled as a click.
        return true;
    }

    public CosmeticLongClickListener(CosmeticViewHolder holder, CosmeticUiModel model) {
        this.holder = holder;
        this.model = model;
    }
}
