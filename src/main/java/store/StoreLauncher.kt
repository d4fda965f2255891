package store

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the Play store page of [packageName], or of this app when it is null: the store app when
 * it is installed, otherwise the store's web page. Started from a non-activity context the page
 * opens in a new task.
 */
object StoreLauncher {

    @JvmStatic
    fun open(context: Context, packageName: String?) {
        val appPackageName = packageName ?: context.packageName
        val flags = if (context is Activity) 0 else Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                    .addFlags(flags)
            )
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                ).addFlags(flags)
            )
        }
    }
}
