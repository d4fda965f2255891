/*
 * Acts as a one-shot layout listener that sets the horizontal margins of the views inside the tab
 * layout's first child. The first view gets a 12dp start margin, and the view whose index equals
 * the constructor's lastIndex gets a 12dp end margin. All other start and end margins are set to
 * 0.
 */
package home

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import com.mivivia.cosmetics.ui.home.HomeFragment

class ChildMarginLayoutListener(
    val categoryRowForPersonId: HomeFragment,
    val lastIndex: Int
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes it run once, even though reassigning layoutParams
        // below triggers another layout pass.
        view.removeOnLayoutChangeListener(this)
        val categorySpinner = (categoryRowForPersonId.binding.tabLayout.getChildAt(0)) as ViewGroup

        categorySpinner.run {
            val lastIndex = childCount - 1
            for (i in 0..lastIndex) {
                val child = getChildAt(i)
                val lp = child.layoutParams

                if (lp is ViewGroup.MarginLayoutParams) {
                    lp.run {
                        // The dp value is converted with the system display density and truncated,
                        // for example 12 × 2.75 = 33 px.
                        marginStart = if (i == 0) {
                            (12 * Resources.getSystem().displayMetrics.density).toInt()
                        } else {
                            0
                        }
                        marginEnd = if (i == this@ChildMarginLayoutListener.lastIndex) {
                            (12 * Resources.getSystem().displayMetrics.density).toInt()
                        } else {
                            0
                        }
                    }
                }
                // Reassigning the params requests a new layout so the margins take effect; params
                // that are not margin params are assigned back unchanged.
                child.layoutParams = lp
            }
        }
    }
}
