/*
 * Binds native-ad rows of the hot-deal list: createViewHolder inflates the ad row, and bind wires
 * its headline, action and icon views into the NativeAdView before letting onShowAd fill it. Rows
 * are matched by their position field.
 */
package app.hotdeal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivivia.cosmetics.R;

import app.databinding.HotDealNativeAdItemBinding;
import app.ui.ItemBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The native-ad rows of the hot-deal list ({@link HotDealNativeAd}); onShowAd loads an ad into the row's view.
 */
public final class HotDealHeaderDelegate extends ItemBinder {
    public final Function1<NativeAdView, Unit> onShowAd;

    @SuppressWarnings("unchecked")
    public HotDealHeaderDelegate(Function1<? super NativeAdView, Unit> onShowAd) {
        super(HotDealNativeAd.class);
        this.onShowAd = (Function1<NativeAdView, Unit>) onShowAd;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Two ad rows are the same item only when their position fields match; both items must be
        // HotDealNativeAd or the cast fails.
        return ((HotDealNativeAd) oldItem).position == ((HotDealNativeAd) newItem).position;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Returning true means a matched ad row is never reported as changed.
        return true;
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        HotDealNativeAdItemBinding binding = ((Holder) holder).binding;
        // The asset views are registered before onShowAd runs so that the ad placed in the view
        // can find them.
        binding.adView.setHeadlineView(binding.headline);
        binding.adView.setCallToActionView(binding.action);
        binding.adView.setIconView(binding.icon);
        onShowAd.invoke(binding.adView);
        // Flushes pending bindings now rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new Holder(HotDealNativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final int getViewType() {
        // The layout id doubles as the view type.
        return R.layout.hot_deal_native_ad_item;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final HotDealNativeAdItemBinding binding;

        public Holder(HotDealNativeAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
