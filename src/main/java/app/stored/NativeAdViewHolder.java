package app.stored;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.databinding.AbstractNativeAdBinding;
import gg.l_2;
import t0.f_2;
import wf.n_2;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final AbstractNativeAdBinding binding;
    public final l_2<NativeAdView, n_2> onShowBanner;

    public NativeAdViewHolder(AbstractNativeAdBinding binding,
                              l_2<? super NativeAdView, n_2> onShowBanner) {
        super(binding.getRoot());
        f_2.h(onShowBanner, "showBanner");
        this.binding = binding;
        this.onShowBanner = (l_2<NativeAdView, n_2>) onShowBanner;
    }
}
