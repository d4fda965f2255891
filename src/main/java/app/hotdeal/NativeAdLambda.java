/*
 * Callback that loads a native ad into the given ad view through the fragment's AdManager.
 */
package app.hotdeal;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment;

import app.ui2.AdManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.ClickCallback;
import kotlin.jvm.internal.Lambda;

public final class NativeAdLambda extends Lambda<Unit> implements ClickCallback<NativeAdView, Unit> {
    public final HotDealFragment fragment;

    public NativeAdLambda(HotDealFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(NativeAdView view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AdManager adManager = fragment.adManager;
        // If the fragment's adManager has not been set yet, this throws
        // UninitializedPropertyAccessException and no ad is loaded.
        if (adManager != null) {
            adManager.loadNativeAd(view);
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adManager");
            throw null;
        }
    }
}
