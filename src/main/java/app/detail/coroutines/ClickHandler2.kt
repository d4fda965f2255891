/*
 * Handles clicks for several screens through one listener, choosing the behaviour from the type
 * code fixed at construction and casting target to the class that branch expects, so a mismatched
 * target and type throws ClassCastException on the first click. Codes 0 and 2 leave their fragment
 * (0 asks for confirmation while loading), 1 returns the hot-deal list to the top, 3 hides the
 * keyboard for an Activity, and any other code forwards the click to a popup's host view and
 * dismisses the popup.
 */
package app.detail.coroutines

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ImageSearchWebViewBindingBase
import app.popup.ActionPopup
import app.ui2.ScrollToPositionRunnable
import app.util.KeyboardUtils
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment
import com.mivivia.cosmetics.ui.image.webview.ImageSearchWebViewFragment

class ClickHandler2(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as DetailFragment
                // While loading, leaving goes through exitWithConfirm(view, false) rather than
                // navigating up at once.
                if (fragment.viewModel.loadingFlow.value) {
                    fragment.exitWithConfirm(view, false)
                } else {
                    fragment.hideKeyboardAndNavigateUp()
                }
            }
            1 -> {
                val fragment = target as HotDealFragment
                val recyclerView = fragment.binding.recyclerView
                val layoutManager = recyclerView.layoutManager
                // With no layout manager, nothing scrolls, but the scroll-to-top button is still
                // hidden below.
                if (layoutManager != null) {
                    if (layoutManager is LinearLayoutManager) {
                        val position = layoutManager.findFirstVisibleItemPosition()
                        // Clamp the jump target to [-30, 30] before scrolling back to the top
                        var newPosition = -30
                        // Example: first visible item 120 jumps to 30 first, item 10 needs no
                        // jump, so only long distances are shortened before the final scroll.
                        if (position > 30) {
                            newPosition = 30
                        } else if (position >= newPosition) {
                            newPosition = position
                        }
                        if (newPosition != position) {
                            layoutManager.scrollToPosition(newPosition)
                        }

                        // Posted to the view's queue, so the runnable runs after this click
                        // handler returns rather than inside it.
                        recyclerView.post(ScrollToPositionRunnable(recyclerView))
                    } else {
                        // Managers other than LinearLayoutManager get no jump and just
                        // smooth-scroll to position 0.
                        recyclerView.smoothScrollToPosition(0)
                    }
                }
                fragment.binding.scrollToTopButton.visibility = View.GONE
            }
            2 -> {
                val fragment = target as ImageSearchWebViewFragment
                // The activity and search view are read after navigateUp, and the keyboard is
                // hidden with the search view's window token.
                fragment.findNavController().navigateUp()
                val currentActivity = fragment.requireActivity()
                val searchView = (fragment.binding as ImageSearchWebViewBindingBase).search
                val imm = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(searchView.windowToken, 0)
                searchView.clearFocus()
            }
            3 -> KeyboardUtils.hide(target as Activity)
            else -> {
                val clickTarget = target as ActionPopup.ClickHandler
                val hostView = clickTarget.host.view
                // The click is forwarded only when the host has a view, but the popup is dismissed
                // either way.
                hostView?.callOnClick()
                clickTarget.controller.dismiss()
            }
        }
    }
}
