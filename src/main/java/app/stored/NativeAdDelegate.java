/*
 * Adapter delegate for the native ad row, matched to NativeAdItem entries. createViewHolder
 * inflates the ad layout and gives each holder the onShowBanner callback. bind registers the
 * headline, body, call-to-action and icon views on the NativeAdView before invoking that callback
 * with it, so the caller receives a view whose asset slots are already set.
 */
package app.stored;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivivia.cosmetics.R;

import app.databinding.AbstractNativeAdBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ItemBinder;
import kotlin.Unit;

public final class NativeAdDelegate extends ItemBinder {

    public final Function1<NativeAdView, Unit> onShowBanner;

    public NativeAdDelegate(Function1<? super NativeAdView, Unit> onShowBanner) {
        super(NativeAdItem.class);
        this.onShowBanner = (Function1<NativeAdView, Unit>) onShowBanner;
    }

    @Override
    public final int getViewType() {
        // The layout resource id serves as the view type.
        return R.layout.home_navitve_ad_item;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AbstractNativeAdBinding binding = AbstractNativeAdBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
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
        // Runs after the asset views are registered; the callback receives the same NativeAdView
        // that the binding holds.
        viewHolder.onShowBanner.invoke(viewHolder.binding.nativeAdView);

        // Applies pending binding changes now rather than on the next frame, so the row measures
        // with its final content.
        viewHolder.binding.executePendingBindings();
    }
}
