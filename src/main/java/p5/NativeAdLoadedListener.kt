package p5

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui2.AdManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

// Puts a loaded native ad's assets into the views the NativeAdView registers, then hands the ad to it.
class NativeAdLoadedListener(
    @JvmField val adManager: AdManager,
    @JvmField val nativeAdView: NativeAdView
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        (nativeAdView.headlineView as? TextView)?.text = nativeAd.headline
        (nativeAdView.bodyView as? TextView)?.text = nativeAd.body
        (nativeAdView.callToActionView as? Button)?.text = nativeAd.callToAction
        (nativeAdView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
        nativeAdView.setNativeAd(nativeAd)
    }
}
