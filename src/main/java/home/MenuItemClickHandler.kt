/*
 * Handles taps on the Home toolbar menu. Three items start activities, two open single-choice
 * dialogs bound to view-model settings, and sign-in runs the Google sign-in flow. Every handled id
 * returns true. Unknown ids return false, so the toolbar can pass them on.
 */
package home

import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.home.HomeFragment
import com.mivivia.cosmetics.ui.home.search.HomeSearchActivity
import com.mivivia.cosmetics.ui.hotdeal.HotDealActivity
import com.mivivia.cosmetics.ui.settings.SettingsActivity

/**
 * The Home toolbar menu: search, sort order, view type, hot deals, sign-in (guests) and settings.
 */
class MenuItemClickHandler(
    private val fragment: HomeFragment,
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel
        when (item.itemId) {
            R.id.search -> fragment.startActivity(Intent(context, HomeSearchActivity::class.java))
            R.id.action_settings -> fragment.startActivity(Intent(context, SettingsActivity::class.java))
            R.id.action_hot_deal -> fragment.startActivity(Intent(context, HotDealActivity::class.java))
            // The dialog preselects the current sortingType index. A tap hands the chosen position
            // in R.array.sorting_types to changeSortingType and closes the dialog; picking the
            // third entry sends 2.
            R.id.action_sort_by -> MaterialAlertDialogBuilder(context)
                .setTitle(R.string.sort_by)
                .setSingleChoiceItems(R.array.sorting_types, viewModel.sortingType) { dialog, which ->
                    viewModel.changeSortingType(which)
                    dialog.dismiss()
                }
                .show()
            // Works like the sort dialog, with positions in R.array.view_types and the current
            // viewType checked.
            R.id.action_view_as -> MaterialAlertDialogBuilder(context)
                .setTitle(R.string.view_as)
                .setSingleChoiceItems(R.array.view_types, viewModel.viewType) { dialog, which ->
                    viewModel.changeViewType(which)
                    dialog.dismiss()
                }
                .show()
            R.id.action_sign_in -> {
                // Data is backed up before the sign-in screen opens. The failure callback clears
                // that backup and shows an account error snack bar.
                viewModel.backupDataForSignIn()
                fragment.authHelper.startGoogleSignIn(fragment) {
                    viewModel.clearBackupDataForSignIn()
                    fragment.showSnackBar(fragment.getString(R.string.error_account))
                }
            }
            else -> return false
        }
        return true
    }
}
