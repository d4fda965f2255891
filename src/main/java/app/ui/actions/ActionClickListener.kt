/*
 * One View.OnClickListener serves four actions, chosen by kind. Kind 0 resends a phone code and
 * restarts its countdown, and kind 1 invokes the color holder's callback. Kind 2 hides the
 * keyboard and navigates from the detail screen to the icon screen. Any other value opens
 * AddActivity from the home screen. target is cast to the type its kind expects, so a mismatched
 * pair throws ClassCastException on click.
 */
package app.ui.actions

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.add.AddActivity
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.home.HomeFragment
import app.detail.coroutines.DetailToIconFragmentAction
import colorpicker.ColorAddViewHolder
import app.nav.ContextCompatHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Click listener shared by several screens; [kind] selects the action that runs on [target].
 */
class ActionClickListener(
        val target: Any,
        val kind: Int): View.OnClickListener {

    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                // Request a new code and restart the 60 second resend countdown
                val fragment = target as PhoneVerificationFragment
                fragment.verificationHandler.verifyPhoneNumber(fragment.requireActivity(), fragment.phoneNumber, true)
                fragment.resendCodeView.visibility = View.GONE
                fragment.countdownView.visibility = View.VISIBLE
                fragment.countdownView.text = String.format(fragment.getString(R.string.fui_resend_code_in), 60L)
                fragment.millisUntilFinished = 60000L
                // millisUntilFinished is reset to 60000 ms to match the 60 formatted into the
                // label, and only then is the runnable posted 500 ms later.
                fragment.countdownHandler.postDelayed(fragment.countdownRunnable, 500L)
            }
            1 ->   (target as ColorAddViewHolder).onClick.invoke()
            2 -> {
                val fragment = target as DetailFragment
                // The keyboard is hidden and focus cleared before navigation, using the clicked
                // view's window token.
                val inputMethodManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                v.clearFocus()
                val state = fragment.viewModel.uiState.value
                // When uiState holds no value yet, the keyboard is still hidden but nothing
                // navigates and no event is logged.
                if (state != null) {
                    val action = DetailToIconFragmentAction(state.icon.name)
                    ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(fragment), action)
                    fragment.viewModel.analyticsHelper.logEvent("browse_icon", null)
                }
            }
            else -> {
                val fragment = target as HomeFragment
                fragment.addLauncher.launch(Intent(fragment.requireContext(), AddActivity::class.java))
                val model = fragment.viewModel
                model.analyticsHelper.logEvent("fab_click", null)
                // onFabClicked runs on the IO dispatcher after the activity launch has been
                // requested, and the click handler does not wait for it.
                model.viewModelScope.launch(Dispatchers.IO) { model.onFabClicked() }
            }
        }
    }
}
