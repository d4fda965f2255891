package app.search.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses [view] (for a SearchView: its text field) and shows the soft keyboard for it.
 */
fun showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
}
