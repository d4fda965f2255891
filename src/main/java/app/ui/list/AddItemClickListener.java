package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import re.NoticeViewHolder;
import ud.NoticeItem;
import t0.Intrinsics;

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
                Intrinsics.h(holder, "this$0");
                Intrinsics.h(data, "$model");
                holder.onClick.invoke(data.cosmetic);
                break;
            default:
                NoticeViewHolder holder2 = (NoticeViewHolder) this.holder;
                NoticeItem data2 = (NoticeItem) this.data;
                int i = NoticeViewHolder.VIEW_TYPE;
                Intrinsics.h(holder2, "this$0");
                Intrinsics.h(data2, "$notice");
                holder2.onClick.invoke(data2.target);
                break;
        }
    }

    public AddItemClickListener(RecyclerView.ViewHolder holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }
}
