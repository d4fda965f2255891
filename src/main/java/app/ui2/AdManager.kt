/*
 * Loads and shows Google Mobile Ads banner, interstitial and native ads, using ad unit ids read
 * from string resources. Constructing AdManager launches a coroutine that sets the SDK's request
 * configuration with test device ids, while initialize starts the SDK separately. The static
 * loadBanner puts a sized AdView into an empty FrameLayout. loadInterstitial loads a full-screen
 * ad, shows it at once and reports through a Boolean callback. loadNativeAd fills a NativeAdView
 * and falls back to a fixed promotion for another app when loading fails. Each method receives the
 * context or view it needs as an argument, and only the ad unit ids are kept as state.
 */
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
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.mivivia.cosmetics.R
import adapters.BindingAdapters
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.util.Log
import ui.addtemplate.ViewClickListener

/**
 * Holds the ad unit ids, which are read once at construction; the constructor's context and scope
 * are not kept as fields.
 */
class AdManager(context: Context, scope: CoroutineScope) {

    val nativeAdId = context.getString(R.string.cosmetics_admob_native_advanced_id)
    val bannerAdId = context.getString(R.string.cosmetics_admob_banner_id)
    val interstitialAdId = context.getString(R.string.cosmetics_admob_interstitial_id)
    private val rewardedAdId = context.getString(R.string.cosmetics_admob_rewarded_id)

    companion object {
        @JvmStatic
        fun loadBanner(adManager: AdManager, activity: Activity?, layout: FrameLayout) {
            // Nothing happens without an activity or when the container already has a child, so
            // repeated calls add at most one AdView to the layout.
            if (activity != null && layout.childCount <= 0) {
                val display = activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)

                val density = outMetrics.density

                var adWidthPixels = layout.width.toFloat()
                // A layout that has not been measured yet reports width 0, so the full screen
                // width is used instead.
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }

                // Converts pixels to density-independent units; for example, 1080 px at density
                // 2.75 gives 392.
                val width = (adWidthPixels / density).toInt()

                val presetAdSize = AdSize.BANNER
                val resources = (activity.applicationContext ?: activity).resources
                val displayMetrics = resources?.displayMetrics
                // Screen height in dp. The value -1 marks missing resources and leads to
                // AdSize.INVALID below.
                val screenHeight = if (resources != null && displayMetrics != null && resources.configuration != null) {
                    Math.round(displayMetrics.heightPixels / displayMetrics.density)
                } else {
                    -1
                }

                // Banner height follows the width, limited to 15% of the screen height (at most 90) and at least 50
                val adSize: AdSize = if (screenHeight == -1) {
                    AdSize.INVALID
                } else {
                    val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
                    // Example: width 360 with screenHeight 640 gives maxHeight min(90, 96) = 90
                    // and bannerHeight round(360 / 320 * 50) = 56, so the size is 360 x 56. Width
                    // 800 gives round(98.9) = 99, which is capped to 90.
                    val bannerHeight = when {
                        width > 655 -> Math.round(width / 728.0f * 90.0f)
                        width > 632 -> 81
                        width > 526 -> Math.round(width / 468.0f * 60.0f)
                        width > 432 -> 68
                        else -> Math.round(width / 320.0f * 50.0f)
                    }
                    // The floor of 50 is applied last, so it overrides maxHeight: screenHeight 300
                    // gives maxHeight 45, but the height is still 50.
                    AdSize(width, Math.max(Math.min(bannerHeight, maxHeight), 50))
                }

                val adView = AdView(activity)
                adView.setAdSize(adSize)
                adView.setAdUnitId(adManager.bannerAdId)
                adView.setAdListener(BannerAdListener(layout, activity))
                val builder = AdRequest.Builder()
                val request = builder.build()
                adView.loadAd(request)

                val params = layout.layoutParams
                // Sizes the container to the ad's pixel height right after the request is issued,
                // so the space is reserved before the ad content arrives.
                params.height = adSize.getHeightInPixels(activity)
                layout.layoutParams = params
                layout.addView(adView)
            }
        }
    }

    init {
        Timber.d("AdManager create()")

        val testDeviceIds = mutableSetOf(
            "8A3292F88458C92A4713B97DB94470AF"
        )

        // The configuration is set inside the given scope, so this class does not order it against
        // initialize or any ad request.
        scope.launch {
            val testDeviceIdList = ArrayList<String>()
            testDeviceIdList.clear()
            testDeviceIdList.addAll(testDeviceIds.toList())
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIdList).build()
            // Apply the configuration with the test devices to the ads settings
            MobileAds.setRequestConfiguration(configuration)
        }
    }

    fun loadInterstitial(activity: Activity, callback: (Boolean) -> Unit) {
        val builder = AdRequest.Builder()
        val request = builder.build()
        InterstitialAd.load(activity, interstitialAdId, request, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.d(error.toString())
                val code = error.code
                // Error codes 3 and 1 count as expected: no toast is shown and the callback gets
                // true. Any other code shows a toast and passes false.
                val isExpectedFailure = code == 3 || code == 1
                if (!isExpectedFailure) {
                    Toast.makeText(activity, R.string.error_fail_ad_load, Toast.LENGTH_SHORT).show()
                }
                callback(isExpectedFailure)
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                val interstitialAd = ad as InterstitialAd
                Timber.d("Ad was loaded.")
                // On success the callback is handed to FullScreenAdCallback rather than called
                // here, and the ad is shown as soon as it loads.
                interstitialAd.setFullScreenContentCallback(FullScreenAdCallback(this@AdManager, activity, callback))
                interstitialAd.show(activity)
            }
        })
    }

    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // Starts the SDK; the listener is called when initialization completes.
        MobileAds.initialize(context, listener)
    }

    /**
     * Makes the view's parent visible first, then builds a loader whose native listener, ad
     * listener and options are each added in their own try block, so a RemoteException in one step
     * is logged and the remaining steps still run.
     */
    fun loadNativeAd(nativeAdView: NativeAdView) {
        (nativeAdView.parent as? View)?.visibility = View.VISIBLE

        val builder = AdLoader.Builder(nativeAdView.context, nativeAdId)
        val nativeAdLoadedListener = p5.NativeAdLoadedListener(this, nativeAdView)
        try {
            builder.forNativeAd(nativeAdLoadedListener)
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to add google native ad listener", e)
        }

        val adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                Timber.e("onAdFailedToLoad $error")

                // Fall back to promoting the fridge app when no ad could be loaded
                val context = nativeAdView.context
                // Resolves the hosting activity, unwrapping a ContextWrapper through Hilt's
                // findActivity; any other context leaves it null, and the fallback is skipped.
                val activity: Activity? = when (context) {
                    is Activity -> context
                    is ContextWrapper -> dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) as Activity
                    else -> null
                }
                // The promotion is written only while the activity still exists, and only into
                // slots whose views have the expected widget types.
                if (activity != null && !activity.isDestroyed) {
                    (nativeAdView.iconView as? ImageView)?.let {
                        BindingAdapters.loadIcon(it, R.drawable.ic_wonder_fridge)
                    }
                    (nativeAdView.headlineView as? TextView)?.text =
                        activity.getString(R.string.app_name_wonder_fridge)
                    (nativeAdView.bodyView as? TextView)?.text =
                        activity.getString(R.string.ad_wonder_fridge_body)
                    (nativeAdView.callToActionView as? Button)?.apply {
                        // The button reads Open when the package manager returns a launch intent
                        // for the promoted package, and Install otherwise.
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
            builder.withAdListener(adListener)
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to set AdListener.", e)
        }
        try {
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        } catch (e: RemoteException) {
            Log.w("Ads", "Failed to specify native ad options", e)
        }

        val adLoader = builder.build()
        val requestBuilder = AdRequest.Builder()
        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = requestBuilder.build()
        try {
            // A RemoteException from the load itself is logged as an error rather than thrown to
            // the caller.
            adLoader.loadAd(request)
        } catch (e: RemoteException) {
            Log.e("Ads", "Failed to load ad.", e)
        }
    }
}
