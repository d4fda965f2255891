/*
 * Routes a click to one of two handlers chosen by kind. Kind 0 treats target as the add-template
 * fragment, hides the keyboard and opens the icon list dialog. Any other kind treats target as a
 * Button and opens the store from its context.
 */
package ui.addtemplate

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import app.ui2.DialogsKt
import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment
import store.StoreLauncher

class DialogClickListener(val target: Any, val kind: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			// If kind does not match the real type of target, the cast throws ClassCastException
			// when the view is clicked.
			0 -> onClick(view, target as AddTemplateFragment)
			else -> onClick(view, target as Button)
		}
	}

	private fun onClick(v: View, f: AddTemplateFragment) {
		// hide keyboard
		val imm: InputMethodManager = f.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(v.windowToken, 0)
		v.clearFocus()

		DialogsKt.showListDialog(f.requireActivity(), TemplateIconSelectLambda(f))
	}

	private fun onClick(v: View, b: Button) {
		StoreLauncher.open(b.context, null)
	}
}
