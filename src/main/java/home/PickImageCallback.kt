package home

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.mivivia.cosmetics.ui.home.HomeFragment
import timber.log.Timber

/** Result of Home's picture picker; Home shows no picture, so the picked one is only logged. */
class PickImageCallback(
    private val fragment: HomeFragment,
) : ActivityResultCallback<Uri?> {

    override fun onActivityResult(result: Uri?) {
        Timber.d("%s: picked %s", fragment.javaClass.simpleName, result)
    }
}
