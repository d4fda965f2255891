package listener

import android.view.View
import com.mivivia.cosmetics.ui.home.search.HomeSearchFragment

/**
 * Click on the magnifier icon of the home search field: searches the field's current text and
 * closes the keyboard, as submitting the field does. [kind] is the screen's number (2: home search).
 */
class SearchIconClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = target as HomeSearchFragment
        val search = fragment.binding.search
        fragment.viewModel.queryState.value = search.query.toString()
        search.clearFocus()
    }
}
