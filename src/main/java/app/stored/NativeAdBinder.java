package app.stored;

import app.ui2.AdManager;

import com.google.android.gms.ads.nativead.NativeAdView;

import functions.ClickCallback;

import lambdas.Lambda;

import intrinsics.Intrinsics;

import core.Unit;

public final class NativeAdBinder extends Lambda implements ClickCallback {

    public final CategoryFragment fragment;

    public NativeAdBinder(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        NativeAdView it = (NativeAdView) p;
        Intrinsics.checkNotNullParameter(it, "it");

        AdManager adManager = fragment.adManager;
        if (adManager == null)
            Intrinsics.throwUninitializedPropertyAccessException("adManager");

        adManager.bindNativeAd(it);
        return Unit.INSTANCE;
    }
}
