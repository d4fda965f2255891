/*
 * Routes one click listener by the integer `type` given at construction. Type 0 opens the color
 * screen from the detail fragment, passing the current image URL. Type 1 navigates up from the
 * image picker and dismisses its search keyboard. Any other value treats the fragment as the
 * contact screen: it launches an email compose intent, shows a toast if no app can take it, and
 * logs an analytics event. Each branch casts `fragment` to a specific class, so `type` and the
 * fragment passed in must match.
 */
package app.detail.coroutines

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.ui.BindingFragment
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.image.ImagePickerFragment
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment
import app.databinding.ImagePickerFragmentBinding
import app.nav.ContextCompatHelper

class ClickHandler(
    private val fragment: BindingFragment<*>,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A mismatched pairing fails at the cast; for example, type 0 with an ImagePickerFragment
        // throws ClassCastException.
        when (type) {
            0 -> {
                val detailFragment = fragment as DetailFragment
                // If the UI state is still null the click does nothing; a null image URL is passed
                // on as an empty string.
                detailFragment.viewModel.uiState.value?.also {
                    val action = DetailToColorFragmentAction(it.imageUrl ?: "")
                    ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(detailFragment), action)
                }
            }

            1 -> {
                val pickerFragment = fragment as ImagePickerFragment
                pickerFragment.findNavController().navigateUp()

                // hide the keyboard and clear focus from the search view
                val b = (pickerFragment.binding as ImagePickerFragmentBinding)
                val imm =
                    pickerFragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flag 0 requests no extra hide options; the search view's window token identifies
                // the window whose keyboard is hidden.
                imm.hideSoftInputFromWindow(b.search.windowToken, 0)
                b.search.clearFocus()
            }

            else -> with(fragment as  ContactUsFragment) {
                val context: Context = requireContext()
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:contact@mail.example")
                // resolveActivity returns null when no installed app handles a mailto SENDTO
                // intent, so the toast replaces a start that would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(
                        context,
                        R.string.error_function_is_not_available,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // The event is logged whether or not an email app was found.
                analyticsHelper.logEvent("contact_email", null)
            }
        }
    }
}
