/*
 * Pushes each emitted category list into the home pager adapter, then sets 12dp outer margins on
 * the first and last tabs, handing off to a layout listener if the tabs are not yet laid out.
 */
package com.mivivia.cosmetics.ui.home

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.mivivia.cosmetics.shared.model.Category
import home.ChildMarginLayoutListener
import kotlinx.coroutines.flow.FlowCollector

class TabsCollector<T>(private val fragment: HomeFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val items = value as List<Category>
        fragment.getPagerAdapter()?.let { adapter ->
            adapter.items = items
            adapter.notifyDataSetChanged()
        }

        val maxIndex = items.lastIndex

        // TabLayout 첫/마지막 탭 마진 동적 조절
        with(fragment.binding.tabLayout) {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                val parent = getChildAt(0) as ViewGroup
                for (i in 0 until parent.childCount) {
                    val child = parent.getChildAt(i)
                    (child.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        marginStart = when (i) {
                            // Converts 12dp to pixels with the system density, e.g. 12 × 3.0 gives
                            // 36 px.
                            0 -> (12 * Resources.getSystem().displayMetrics.density).toInt()
                            else -> 0
                        }
                        marginEnd = when (i) {
                            // For an empty list maxIndex is -1, which matches no index, so no tab
                            // gets the end margin.
                            maxIndex -> (12 * Resources.getSystem().displayMetrics.density).toInt()
                            else -> 0
                        }
                    }
                    // Reassigning the same params makes the view request a new layout, so the
                    // changed margins take effect.
                    child.layoutParams = child.layoutParams
                }
            } else {
                addOnLayoutChangeListener(ChildMarginLayoutListener(fragment, maxIndex))
            }
        }
    }
}
