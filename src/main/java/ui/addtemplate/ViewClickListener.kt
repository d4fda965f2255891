/*
 * A click listener whose type chooses the action. Only type 1 has one, and any other type does
 * nothing.
 */
package ui.addtemplate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

class ViewClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The native-ad fallback's button: opens the fridge app when it is installed, else its store page.
            1 -> {
                // Type 1 needs a View as its target, and the view is used only for its context.
                val context = (target as View).context
                val launchIntent = context.packageManager?.getLaunchIntentForPackage(FRIDGE_PACKAGE)
                // When the package has no launch intent, the store app's details page is tried
                // instead.
                val intent = launchIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$FRIDGE_PACKAGE"))
                try {
                    // Either intent can throw ActivityNotFoundException here, and both cases fall
                    // back to the store's web page.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$FRIDGE_PACKAGE"))
                    )
                }
            }
        }
    }

    companion object {
        private const val FRIDGE_PACKAGE = "com.mivivia.fridge"
    }
}
