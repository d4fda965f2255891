package home

import com.google.android.material.appbar.AppBarLayout
import com.mivivia.cosmetics.ui.home.HomeFragment
import kotlin.math.abs

/** Fades the Home toolbar out as the app bar scrolls away and back in as it returns. */
class HomeAppBarListener(
    private val fragment: HomeFragment,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        fragment.binding.toolbar.alpha = 1f - fraction
    }
}
