/*
 * Dispatches a click to a handler chosen by kind, casting target to the fragment type that handler
 * needs. Kind 0 hides the keyboard on the add-template fragment, navigates to the icon screen and
 * logs browse_icon. Kind 1 toggles the full-screen ad's don't-show-again checkbox. Any other kind
 * presses back on the hot-deal fragment's activity.
 */
package ui.addtemplate

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mivivia.cosmetics.ui.add.template.AddTemplateFragment
import com.mivivia.cosmetics.ui.hotdeal.HotDealFragment
import home.FullScreenAdDialogFragment
import app.nav.ContextCompatHelper

class FragmentClickListener(val target: Fragment, val kind: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> onClick(view, target as AddTemplateFragment)
			1 -> onClick(view, target as FullScreenAdDialogFragment)
			else -> onClick(view, target as HotDealFragment)
		}
	}

	private fun onClick(v: View, f: AddTemplateFragment) {
		// hide keyboard
		val imm: InputMethodManager = f.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		imm.hideSoftInputFromWindow(v.windowToken, 0)
		v.clearFocus()

		// When no icon is chosen yet, the icon screen receives an empty name.
		val directions = ActionAddTemplateFragmentToIconFragment(f.viewModel.iconLiveData.value?.name ?: "")
		ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(f), directions)
		f.viewModel.analyticsHelper.logEvent("browse_icon", null)
	}

	private fun onClick(v: View, f: FullScreenAdDialogFragment) {
		f.binding.dontShowAgainCheckBox.toggle()
	}

	private fun onClick(v: View, f: HotDealFragment) {
		// activity is null once the fragment is detached, and then the click does nothing.
		f.activity?.onBackPressed()
	}
}
