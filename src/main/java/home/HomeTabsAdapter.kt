package home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.stored.CategoryFragment
import com.mivivia.cosmetics.shared.model.Category

/**
 * The Home pager's pages: one [CategoryFragment] (argument "id" = the category id) for each
 * category that holds stored cosmetics, in [items] order.
 */
class HomeTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var items: List<Category> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val fragment = CategoryFragment()
        fragment.arguments = Bundle().apply { putString("id", items[position].name) }
        return fragment
    }

    // Pages are keyed by their category, so a page keeps its category when tabs come or go.
    override fun getItemId(position: Int): Long = items[position].ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.ordinal.toLong() == itemId }
}
