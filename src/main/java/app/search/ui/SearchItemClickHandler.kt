/*
 * Handles a tap on a search result: it hides the keyboard, clears focus from the list, opens the
 * detail screen for the tapped item's id, and logs an analytics event with the current query. The
 * class is itself a function of SearchUiModel by delegating to a lambda, so it can be passed
 * wherever a click callback is expected.
 */
package app.search.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.mivivia.cosmetics.ui.detail.DetailActivity
import com.mivivia.cosmetics.ui.home.search.HomeSearchFragment

class SearchItemClickHandler(
    private val fragment: HomeSearchFragment,
    private val recyclerView: RecyclerView,
) : (SearchUiModel) -> Unit by {
        fragment.requireActivity().also { activity ->
            val view = recyclerView

            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Uses the list's window token, so the keyboard is closed for the window it belongs
            // to.
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                0,
            )
            view.clearFocus()

            DetailActivity.Companion.launch(fragment.requireContext(), it.id)

            fragment.viewModel.apply {
                Bundle().apply {
                    // This is the query as it stands at click time.
                    putString("keyword", queryState.value)
                }.let {
                    analytics.logEvent("view_cosmetic_by_search", it)
                }
            }
        }
    }
