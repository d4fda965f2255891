package app.imagesearch.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of ImageSearchWebViewFragment (nav graph nav_detail): the search text to start with.
 */
data class ImageSearchWebViewFragmentArgs(val query: String = "") : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("query", query) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageSearchWebViewFragmentArgs {
            bundle.classLoader = ImageSearchWebViewFragmentArgs::class.java.classLoader
            return ImageSearchWebViewFragmentArgs(bundle.getString("query") ?: "")
        }
    }
}
