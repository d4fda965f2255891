/*
 * The scroll listener toggles the fragment's scroll-to-top button and keeps the pending hide
 * coroutine in the shared jobHolder. Each idle state schedules a hide in the fragment's
 * lifecycleScope, and any other scroll state cancels that job and shows the button again.
 * onScrolled can hide the button at once, without waiting for the timer.
 */
package app.hotdeal

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * Shows the scroll-to-top button while the list is being scrolled and hides it again
 * 1.5 seconds after scrolling stops, or as soon as the first item is fully visible.
 */
class HotDealScrollListener(
    val jobHolder: Ref.ObjectRef<Job?>,
    val fragment: HotDealFragment
) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        when {
            // The launched job is stored in jobHolder so that a new drag or fling can cancel it
            // before its 1500 ms delay ends.
            newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE -> jobHolder.element = fragment.lifecycleScope.launch {
                delay(1500L)
                fragment.binding.scrollToTopButton.visibility = View.GONE
            }
            else -> {
                jobHolder.element?.cancel()
                fragment.binding.scrollToTopButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        // If the layout manager is not a LinearLayoutManager, the safe call yields null, which
        // never equals 0, so only the idle timer hides the button.
        val atTop = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0
        if (atTop) fragment.binding.scrollToTopButton.visibility = View.GONE
    }
}
