package home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.mivivia.cosmetics.ui.home.HomeFragment

/**
 * Result of AddActivity: selects the tab of the category the new cosmetic was added to
 * (extra "categoryId"), once the tabs have caught up with the stored cosmetics, then asks for an in-app review
 * when its schedule says so.
 */
class AddResultCallback(
    private val fragment: HomeFragment,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val categoryId = result.data?.getStringExtra("categoryId") ?: return
        val viewPager = fragment.binding.viewPager
        viewPager.post {
            val index = fragment.getPagerAdapter()?.items?.indexOfFirst { it.name == categoryId } ?: -1
            if (index >= 0) viewPager.setCurrentItem(index, false)
        }
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed { CheckAndRequestReviewCoroutine(fragment).run() }
    }
}
