package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Its one caller is the click on the house promo banner that BannerAdListener shows when no banner ad
 * fills (ClickHandler2 kind 3): the promo opens the fridge app when it is installed, else its store
 * page (as the native-ad fallback's button does, ui.addtemplate.ViewClickListener kind 1).
 */
object KeyboardUtils {

    @JvmStatic
    fun hide(activity: Activity) {
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(FRIDGE_PACKAGE)
        try {
            activity.startActivity(launchIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$FRIDGE_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$FRIDGE_PACKAGE")))
        }
    }

    private const val FRIDGE_PACKAGE = "com.mivivia.fridge"
}
