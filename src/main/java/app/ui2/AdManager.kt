package app.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.w_2
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.mivivia.cosmetics.R
import de.BindingAdapters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import r6.d1_2
import ads.binder.dt
import ads.binder.h20
import ads.binder.kp
import ads.binder.lp
import ads.binder.pp
import ads.binder.r70
import ads.binder.wl
import ui.addtemplate.ViewClickListener

class AdManager(context: Context, scope: CoroutineScope) {

    val nativeAdId = context.getString(R.string.cosmetics_admob_native_advanced_id)
    val bannerAdId = context.getString(R.string.cosmetics_admob_banner_id)
    val interstitialAdId = context.getString(R.string.cosmetics_admob_interstitial_id)
    private val rewardedAdId = context.getString(R.string.cosmetics_admob_rewarded_id)

    companion object {
        @JvmStatic
        fun loadBanner(adManager: AdManager, activity: Activity?, layout: FrameLayout) {
            // Runs only when the container is empty, so repeated calls never stack a second
            // banner.
            if (activity != null && layout.childCount <= 0) {
                val display = activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)

                val density = outMetrics.density

                var adWidthPixels = layout.width.toFloat()
                // Width is 0 before the first layout pass, so the full screen width is used
                // instead.
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }

                // Converts pixels to density-independent units, e.g. 1080 px at density 3.0 gives
                // 360.
                val width = (adWidthPixels / density).toInt()

                val presetAdSize = k6.f_2.i
                val adClient = r70.b
                val resources = (activity.applicationContext ?: activity).resources
                val displayMetrics = resources?.displayMetrics
                // -1 marks an unknown screen height and selects preset q below.
                val screenHeight = if (resources != null && displayMetrics != null && resources.configuration != null) {
                    Math.round(displayMetrics.heightPixels / displayMetrics.density)
                } else {
                    -1
                }

                // Banner height follows the width, limited to 15% of the screen height (at most 90) and at least 50
                val adSize: k6.f_2 = if (screenHeight == -1) {
                    k6.f_2.q
                } else {
                    // Example: width 360, screen height 640 gives maxHeight min(90, 96) = 90 and
                    // bannerHeight round(360 / 320 * 50) = 56, so 56.
                    val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                    val bannerHeight = when {
                        width > 655 -> Math.round(width / 728.0f * 90.0f)
                        width > 632 -> 81
                        width > 526 -> Math.round(width / 468.0f * 60.0f)
                        width > 432 -> 68
                        else -> Math.round(width / 320.0f * 50.0f)
                    }
                    // The floor of 50 is applied last, so it wins over the cap: a screen height of
                    // 300 caps at 45 but still yields 50.
                    k6.f_2(width, Math.max(Math.min(bannerHeight, maxHeight), 50))
                }
                adSize.d = true

                val adView = AdView(activity)
                adView.setAdSize(adSize)
                adView.setAdUnitId(adManager.bannerAdId)
                adView.setAdListener(BannerAdListener(layout, activity))
                val builder = k6.e_2.a_2()
                val request = k6.e_2(builder)
                adView.a(request)

                val params = layout.layoutParams
                // The container reserves the banner's height before the ad loads, so the layout
                // does not jump when it arrives.
                params.height = adSize.a(activity)
                layout.layoutParams = params
                layout.addView(adView)
            }
        }
    }

    init {
        ji.a_2.a.a("AdManager create()")

        val testDeviceIds = mutableSetOf(
            "8A3292F88458C92A4713B97DB94470AF"
        )

        scope.launch {
            val testDeviceIdList = ArrayList<String>()
            testDeviceIdList.clear()
            testDeviceIdList.addAll(testDeviceIds.toList())
            val configuration = k6.m_2(testDeviceIdList)
            val adsSettings = pp.b()
            // Apply the configuration with the test devices to the ads settings
            synchronized(adsSettings.b) {
                adsSettings.f = configuration
            }
        }
    }

    fun loadInterstitial(activity: Activity, callback: (Boolean) -> Unit) {
        val builder = k6.e_2.a_2()
        val request = k6.e_2(builder)
        s6.a_2.a(activity, interstitialAdId, request, object : w_2() {
            override fun Q0(error: k6.j_2) {
                ji.a_2.a.a(error.toString())
                val code = error.a
                // Codes 3 and 1 count as expected. They show no toast and pass true, while any
                // other code toasts and passes false.
                val isExpectedFailure = code == 3 || code == 1
                if (!isExpectedFailure) {
                    Toast.makeText(activity, R.string.error_fail_ad_load, Toast.LENGTH_SHORT).show()
                }
                callback(isExpectedFailure)
            }

            override fun R0(ad: Any) {
                val interstitialAd = ad as s6.a_2
                ji.a_2.a.a("Ad was loaded.")
                // On success, callback is not called here but left to InterstitialContentCallback.
                interstitialAd.b(InterstitialContentCallback(this@AdManager, activity, callback))
                interstitialAd.d(activity)
            }
        })
    }

    fun loadNativeAd(nativeAdView: NativeAdView) {
        (nativeAdView.parent as? View)?.visibility = View.VISIBLE

        val builder = k6.d_2.a_2(nativeAdView.context, nativeAdId)
        val nativeAdLoadedListener = p5.NativeAdLoadedListener(this, nativeAdView)
        // Each builder call catches RemoteException on its own, so one failure neither skips the
        // others nor stops the load.
        try {
            builder.b.Y0(h20(nativeAdLoadedListener))
        } catch (e: RemoteException) {
            d1_2.k("Failed to add google native ad listener", e)
        }

        val adListener = object : k6.c_2() {
            override fun c(error: k6.j_2) {
                ji.a_2.a.c("onAdFailedToLoad $error")

                // Fall back to promoting the fridge app when no ad could be loaded
                val context = nativeAdView.context
                // Views inflated under a ContextWrapper are unwrapped to reach their Activity.
                val activity: Activity? = when (context) {
                    is Activity -> context
                    is ContextWrapper -> dagger.hilt.android.internal.managers.f_2.b(context) as Activity
                    else -> null
                }
                // No fallback content is bound once the activity is gone or destroyed.
                if (activity != null && !activity.isDestroyed) {
                    (nativeAdView.iconView as? ImageView)?.let {
                        BindingAdapters.loadIcon(it, R.drawable.ic_wonder_fridge)
                    }
                    (nativeAdView.headlineView as? TextView)?.text =
                        activity.getString(R.string.app_name_wonder_fridge)
                    (nativeAdView.bodyView as? TextView)?.text =
                        activity.getString(R.string.ad_wonder_fridge_body)
                    (nativeAdView.callToActionView as? Button)?.apply {
                        // A launch intent exists only when that package is installed and
                        // launchable, so the button reads open instead of install.
                        text = if (context.packageManager?.getLaunchIntentForPackage("com.mivivia.fridge") != null) {
                            context.getString(R.string.open)
                        } else {
                            context.getString(R.string.install)
                        }
                        setOnClickListener(ViewClickListener(this, 1))
                    }
                }
            }
        }
        try {
            builder.b.a1(wl(adListener))
        } catch (e: RemoteException) {
            d1_2.k("Failed to set AdListener.", e)
        }
        try {
            builder.b.w3(dt(4, false, -1, false, 1, null, false, 0))
        } catch (e: RemoteException) {
            d1_2.k("Failed to specify native ad options", e)
        }

        val adLoader = builder.a()
        val requestBuilder = kp()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = lp(requestBuilder)
        try {
            adLoader.c.s1(adLoader.a.a(adLoader.b, request))
        } catch (e: RemoteException) {
            d1_2.h("Failed to load ad.", e)
        }
    }
}
