package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivivia.cosmetics.R;

import app.databinding.AbstractNativeAdBinding;
import gg.l_2;
import t0.f_2;
import app.ui.ItemBinder;
import wf.n_2;

public final class NativeAdDelegate extends ItemBinder {

    public final l_2<NativeAdView, n_2> onShowBanner;

    public NativeAdDelegate(l_2<? super NativeAdView, n_2> onShowBanner) {
        super(NativeAdItem.class);
        this.onShowBanner = (l_2<NativeAdView, n_2>) onShowBanner;
    }

    @Override
    public final int getViewType() {
        return R.layout.home_navitve_ad_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        f_2.h(parent, "parent");
        AbstractNativeAdBinding binding = AbstractNativeAdBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        f_2.g(binding, "inflate(\n               …rent, false\n            )");
        return new NativeAdViewHolder(binding, onShowBanner);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        final NativeAdItem oldAd = (NativeAdItem) oldItem;
        final NativeAdItem newAd = (NativeAdItem) newItem;

        return false;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return true;
    }

    @Override
    public final void bind(Object item, RecyclerView.ViewHolder holder) {
        final NativeAdViewHolder viewHolder = (NativeAdViewHolder) holder;
        final NativeAdView adView = viewHolder.binding.nativeAdView;

        adView.setHeadlineView(viewHolder.binding.headlineView);
        adView.setBodyView(viewHolder.binding.bodyView);
        adView.setCallToActionView(viewHolder.binding.callToActionButton);
        adView.setIconView(viewHolder.binding.appIconView);
        viewHolder.onShowBanner.m(viewHolder.binding.nativeAdView);

        viewHolder.binding.executePendingBindings();
    }
}
