/*
 * Routes one click to one of five actions chosen by kind, casting the untyped target to the class
 * that kind expects: 0 runs an add button's callback, 1 opens a quantity dialog, 2 submits a
 * search, 3 finishes the activity, and any other value opens a chat link. A kind paired with the
 * wrong target type throws ClassCastException only when clicked.
 */
package app.ui.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import app.databinding.ImagePickerFragmentBinding
import app.detail.coroutines.QuantityChangeLambda
import app.ui2.DialogsKt

import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.detail.DetailFragment
import com.mivivia.cosmetics.ui.image.ImagePickerFragment
import com.mivivia.cosmetics.ui.settings.SettingsFragment
import com.mivivia.cosmetics.ui.settings.contact.ContactUsFragment

// Shared click listener; kind selects which target and action to use
class ClickHandler(
    private val target: Any,
    private val kind: Int,
): View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> { val b = target as AddButtonViewHolder; b.onClick.invoke() }
            1 -> {
                val f = target as DetailFragment
                val imm = f.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
                // The keyboard is hidden and the clicked view loses focus before the dialog opens,
                // so typed input does not stay active behind it.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
                DialogsKt.showListDialog(f.requireActivity(),
                    QuantityChangeLambda(f),
                )
            }
            2 -> {
                val f = target as ImagePickerFragment
                f.submitSearch((f.binding as ImagePickerFragmentBinding).search.query.toString())
            }
            3 -> {
                val f = target as SettingsFragment
                f.activity?.finish()
            }
            else -> {
                val f = target as ContactUsFragment
                val context = f.requireContext()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("kakaoplus://plusfriend/chat/@example/"))
                // Without this check startActivity would throw ActivityNotFoundException when no
                // installed app handles the URI, so a toast is shown instead.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, R.string.error_function_is_not_available, Toast.LENGTH_SHORT).show()
                }
                // The event is logged whether or not the link could be opened.
                f.analyticsHelper.logEvent("contact_kakao", null)
            }
        }
    }
}
