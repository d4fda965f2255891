/*
 * Adapts one of two row kinds to ItemBinder, chosen by the constructor. A HotDeal row (viewType 0)
 * is built from ItemBinding and a ClickCallback. An ImageSearchFooter row (viewType 1) is built
 * from ImageSearchButtonBindingBase and a GoogleSearchCallback. Every method switches on viewType,
 * and the default branch covers the footer. createViewHolder passes the stored callback to the
 * holder, bind fills that holder, and the two diff methods decide item identity and change.
 */
package app.hotdeal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivia.cosmetics.R;

import app.databinding.ImageSearchButtonBindingBase;
import app.databinding.ItemBinding;
import app.ui.ItemBinder;
import app.model.HotDeal;
import app.ui.list.TypedClickListener;
import app.imagepicker.ImagePickerViewHolder;
import app.imagesearch.ImageSearchFooter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.Unit;
import functions.ClickCallback;
import functions.GoogleSearchCallback;

public final class HotDealItemDelegate
        extends ItemBinder {
    /**
     * Held as the common Function type so one field can serve both constructors. createViewHolder
     * casts it back, and the cast matches because viewType records which constructor stored it.
     */
    public final Function callback;
    /**
     * Always 0 or 1, set by the constructor. It selects the branch in every method and matches the
     * item class passed to super.
     */
    public final int viewType;

    public HotDealItemDelegate(final GoogleSearchCallback callback) {
        super(ImageSearchFooter.class);
        this.viewType = 1;
        this.callback = callback;
    }

    public HotDealItemDelegate(final ClickCallback callback) {
        super(HotDeal.class);
        this.viewType = 0;
        this.callback = callback;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItemObj, Object newItemObj) {
        switch (viewType) {
            case 0: {
                HotDeal oldItem = (HotDeal) oldItemObj;
                HotDeal newItem = (HotDeal) newItemObj;
                // Two deals are the same item only when they are fully equal by equals; areEqual
                // also treats two nulls as equal.
                return Intrinsics.areEqual(oldItem, newItem);
            }
            default: {
                // Any two footers count as the same item and as unchanged; these casts only check
                // the runtime types.
                ImageSearchFooter oldItem = (ImageSearchFooter) oldItemObj;
                ImageSearchFooter newItem = (ImageSearchFooter) newItemObj;
                return true;
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItemObj, Object newItemObj) {
        switch (viewType) {
            case 0: {
                HotDeal oldItem = (HotDeal) oldItemObj;
                HotDeal newItem = (HotDeal) newItemObj;
                // Contents are compared by dealId alone. For example, two deals that both have
                // dealId 7 but different titles count as unchanged.
                return oldItem.dealId == newItem.dealId;
            }
            default: {
                ImageSearchFooter oldItem = (ImageSearchFooter) oldItemObj;
                ImageSearchFooter newItem = (ImageSearchFooter) newItemObj;
                return true;
            }
        }
    }

    @Override
    public final void bind(Object itemObj, RecyclerView.ViewHolder holderObj) {
        switch (viewType) {
            case 0: {
                HotDeal item = (HotDeal) itemObj;
                HotDealViewHolder holder = (HotDealViewHolder) holderObj;
                // Each bind sets the item and attaches a new listener that captures this holder
                // and item, so a recycled holder reports the deal it was last bound to.
                holder.binding.setItem(item);
                holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, item));
                // Applies the new item to the views now instead of on the next frame, so a
                // recycled row does not briefly show the previous deal.
                holder.binding.executePendingBindings();
                return;
            }
            default: {
                ImageSearchFooter item = (ImageSearchFooter) itemObj;
                ImagePickerViewHolder holder = (ImagePickerViewHolder) holderObj;
                // The footer binds no item data and only wires the search button through a
                // TypedClickListener that holds this holder.
                holder.binding.googleSearchButton.setOnClickListener(new TypedClickListener(holder, 2));
                holder.binding.executePendingBindings();
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parentObj) {
        switch (viewType) {
            case 0: {
                // A null parent is rejected before inflating. attachToRoot is false because the
                // RecyclerView adds the view to the list itself.
                Intrinsics.checkNotNullParameter(parentObj, "parent");
                LayoutInflater layoutInflater = LayoutInflater.from(parentObj.getContext());
                ItemBinding binding =
                        ItemBinding.inflate(layoutInflater, parentObj, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
                // This unchecked cast matches because only the ClickCallback constructor sets
                // viewType 0.
                ClickCallback<HotDeal, Unit> callback =
                        (ClickCallback<HotDeal, Unit>) this.callback;
                return new HotDealViewHolder(binding, callback);
            }
            default: {
                Intrinsics.checkNotNullParameter(parentObj, "parent");
                LayoutInflater inflater = LayoutInflater.from(parentObj.getContext());
                ImageSearchButtonBindingBase binding =
                        ImageSearchButtonBindingBase.inflate(inflater, parentObj, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
                // This unchecked cast matches because only the GoogleSearchCallback constructor
                // sets viewType 1.
                GoogleSearchCallback callback =
                        (GoogleSearchCallback) this.callback;
                return new ImagePickerViewHolder(binding, callback);
            }
        }
    }

    @Override
    public final int getViewType() {
        // The layout resource id doubles as the view type, so the two modes get distinct view
        // types.
        switch (viewType) {
            case 0: {
                return R.layout.hot_deal_item;
            }
            default: {
                return R.layout.google_image_search_item;
            }
        }
    }
}
