/*
 * Adapts one of two row kinds to ItemBinder. One is a paging placeholder (HotDealLoading) that
 * requests its page when bound. The other is a CosmeticModel image tile. The constructor picks the
 * registered item class from viewType: 1 gives CosmeticModel and any other value gives
 * HotDealLoading. Every method takes the loading branch only for viewType 0 and the cosmetic
 * branch for every other value. A single ClickCallback is stored and passed to whichever holder
 * createViewHolder builds.
 */
package app.hotdeal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.ui.ItemBinder;
import app.databinding.ImageBinding;
import app.databinding.EmptyBinding;
import app.model.CosmeticModel;
import app.stored.CosmeticClickListener;
import app.imagepicker.CosmeticGridFragment;
import kotlin.jvm.internal.Intrinsics;
import functions.ClickCallback;

public final class LoadingItemDelegate
        extends ItemBinder {
    /**
     * Acts as the page callback (onVisible) for loading rows and as the click callback for
     * cosmetic tiles. It is stored raw, so its argument type is not checked.
     */
    public final ClickCallback callback;
    public final int viewType;

    public LoadingItemDelegate(final ClickCallback callback, int viewType) {
        super(
                viewType != 1 ?
                        HotDealLoading.class : CosmeticModel.class
        );
        this.viewType = viewType;
        this.callback = callback;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItemObj, Object newItemObj) {
        switch (viewType) {
            case 0: {
                HotDealLoading oldItem = (HotDealLoading) oldItemObj;
                HotDealLoading newItem = (HotDealLoading) newItemObj;
                // Loading rows are identified by page, so markers for pages 2 and 2 match, while 2
                // and 3 do not.
                return oldItem.page == newItem.page;
            }
            default: {
                CosmeticModel oldItem = (CosmeticModel) oldItemObj;
                CosmeticModel newItem = (CosmeticModel) newItemObj;
                // Cosmetic tiles are identified by title, and areEqual treats two null titles as
                // equal.
                return Intrinsics.areEqual(oldItem.title, newItem.title);
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItemObj, Object newItemObj) {
        switch (viewType) {
            case 0: {
                HotDealLoading oldItem = (HotDealLoading) oldItemObj;
                HotDealLoading newItem = (HotDealLoading) newItemObj;
                // A loading marker shows nothing but its page, so a matching marker is never
                // treated as changed.
                return true;
            }
            default: {
                CosmeticModel oldItem = (CosmeticModel) oldItemObj;
                CosmeticModel newItem = (CosmeticModel) newItemObj;
                // A tile with the same title counts as changed only when its imageUrl differs.
                return Intrinsics.areEqual(oldItem.imageUrl, newItem.imageUrl);
            }
        }
    }

    @Override
    public final void bind(Object itemObj, RecyclerView.ViewHolder holderObj) {
        switch (viewType) {
            case 0: {
                HotDealLoading loading = (HotDealLoading) itemObj;
                LoadingViewHolder holder = (LoadingViewHolder) holderObj;
                holder.binding.executePendingBindings();
                // Every bind of a loading row calls onVisible with its page, so showing the
                // placeholder is what requests that page, and a rebind requests it again.
                holder.onVisible.invoke(loading.page);
                return;
            }
            default: {
                CosmeticModel item = (CosmeticModel) itemObj;
                CosmeticGridFragment holder = (CosmeticGridFragment) holderObj;
                holder.binding.setItem(item);
                // The listener captures this holder and item, so the tile reports the cosmetic it
                // was last bound to.
                holder.binding.getRoot().setOnClickListener(new CosmeticClickListener(holder, item, 1));
                holder.binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parentObj) {
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parentObj, "parent");
                LayoutInflater inflater = LayoutInflater.from(parentObj.getContext());
                // attachToRoot is false because the RecyclerView adds the view to the list itself.
                EmptyBinding binding = EmptyBinding.inflate(inflater, parentObj, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                ClickCallback callback = (ClickCallback) this.callback;
                return new LoadingViewHolder(binding, callback);
            }
            default: {
                Intrinsics.checkNotNullParameter(parentObj, "parent");
                LayoutInflater inflater = LayoutInflater.from(parentObj.getContext());
                ImageBinding binding =
                        ImageBinding.inflate(inflater, parentObj, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
                ClickCallback callback =
                        (ClickCallback) this.callback;
                return new CosmeticGridFragment(binding, callback);
            }
        }
    }

    @Override
    public final int getViewType() {
        // Layout resource ids serve as the view types for the two modes.
        switch (viewType) {
            case 0: {
                return R.layout.hot_deal_loading_item;
            }
            default: {
                return R.layout.image_picker_item;
            }
        }
    }
}
