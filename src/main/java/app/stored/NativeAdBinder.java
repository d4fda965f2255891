/*
 * Callback that passes a native ad view to the fragment's ad manager, which loads an ad into that
 * view.
 */
package app.stored;

import app.ui2.AdManager;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class NativeAdBinder extends Lambda<Unit> implements Function1<Object, Unit> {

    public final CategoryFragment fragment;

    public NativeAdBinder(CategoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object p) {
        NativeAdView it = (NativeAdView) p;
        Intrinsics.checkNotNullParameter(it, "it");

        // The ad manager is read at call time. If the fragment has not set it yet, an
        // uninitialized-property exception is thrown instead of a plain null dereference.
        AdManager adManager = fragment.adManager;
        if (adManager == null)
            Intrinsics.throwUninitializedPropertyAccessException("adManager");

        adManager.loadNativeAd(it);
        return Unit.INSTANCE;
    }
}
