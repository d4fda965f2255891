package home

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mivivia.cosmetics.ui.home.HomeFragment

/** Titles each Home tab with the name of its page's category. */
class HomeTabConfigurationStrategy(
    private val fragment: HomeFragment,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val category = fragment.getPagerAdapter()?.items?.getOrNull(position) ?: return
        tab.setText(category.nameResId)
    }
}
