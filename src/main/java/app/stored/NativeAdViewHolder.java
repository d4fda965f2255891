/*
 * View holder for a native ad row that keeps the inflated binding and the show callback, so bind
 * can reach both from the holder alone. The binding's root becomes the item view, and a null
 * callback is rejected.
 */
package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.databinding.AbstractNativeAdBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final AbstractNativeAdBinding binding;
    public final Function1<NativeAdView, Unit> onShowBanner;

    public NativeAdViewHolder(AbstractNativeAdBinding binding,
                              Function1<? super NativeAdView, Unit> onShowBanner) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(onShowBanner, "showBanner");
        this.binding = binding;
        this.onShowBanner = (Function1<NativeAdView, Unit>) onShowBanner;
    }
}
