/*
 * Click listener shared by two row kinds, chosen by type. Type 0 expects a CosmeticViewHolder with
 * a CosmeticUiModel; any other type expects a notice holder with a NoticeItem. The holder and data
 * must match the type, because each branch casts both.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import notice.NoticeItemBinder;
import app.model.NoticeItem;
import kotlin.jvm.internal.Intrinsics;

public final class AddItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object data;


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CosmeticViewHolder holder = (CosmeticViewHolder) this.holder;
                CosmeticUiModel data = (CosmeticUiModel) this.data;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(data, "$model");
                // Passes the wrapped cosmetic, not the UI model, to the holder's click callback.
                holder.onClick.invoke(data.cosmetic);
                break;
            default:
                NoticeItemBinder.ViewHolder holder2 = (NoticeItemBinder.ViewHolder) this.holder;
                NoticeItem data2 = (NoticeItem) this.data;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(data2, "$notice");
                // Notice rows hand only the item's link to their callback.
                holder2.onClick.invoke(data2.link);
                break;
        }
    }

    public AddItemClickListener(RecyclerView.ViewHolder holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }
}
