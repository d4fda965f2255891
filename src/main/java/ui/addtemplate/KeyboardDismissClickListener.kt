/*
 * Handles close clicks by kind. Kind 0 hides the keyboard on the add-template fragment and
 * navigates up. Any other kind starts HomePopupAdCoroutine on the IO dispatcher in the ad
 * fragment's lifecycle scope, then dismisses that fragment.
 */
package ui.addtemplate

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment
import home.FullScreenAdDialogFragment
import home.HomePopupAdCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KeyboardDismissClickListener(val target: Fragment, val kind: Int) : View.OnClickListener {

	override fun onClick(view: View) {
		when(kind) {
			0 -> onClick(view, target as AddTemplateFragment)
			else -> onClick(view, target as FullScreenAdDialogFragment)
		}
	}

	private fun onClick(v: View, f: AddTemplateFragment) {
		// hide keyboard
		val imm: InputMethodManager = f.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(v.windowToken, 0)
		v.clearFocus()

		// navigate up
		Navigation.findNavController(v).navigateUp()
	}

	private fun onClick(v: View, f: FullScreenAdDialogFragment) {
		f.lifecycleScope.launch(Dispatchers.IO) { HomePopupAdCoroutine(f).run() }
		// Unlike dismiss, dismissAllowingStateLoss does not throw after the activity has saved its
		// state.
		f.dismissAllowingStateLoss()
	}
}
