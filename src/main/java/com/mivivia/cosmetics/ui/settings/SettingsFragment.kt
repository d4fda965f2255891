/*
 * Runs the settings screen: it binds a view model to the layout, collects that model's one-off UI
 * events and turns each one into navigation, a dialog, a share sheet, the store or the license
 * list. Account work goes through authHelper with callbacks. Sign-in backs up data first, restores
 * it on success and clears the backup on failure. Deletion that needs a fresh login comes back
 * through onActivityResult, which then retries the deletion. authHelper and adManager are
 * lateinit, so they must be assigned before onViewCreated or any account event runs.
 */
package com.mivivia.cosmetics.ui.settings

import android.text.TextUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.MainActivity

import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import app.databinding.SettingsFragmentBinding
import androidx.navigation.ActionOnlyNavDirections
import app.nav.ContextCompatHelper
import app.settings.ui.NavigateHomeHandler
import browser.UrlOpener
import timber.log.Timber
import app.ui2.AdManager
import app.ui2.AuthHelper
import app.settings.ui.SettingsFragmentBase
import store.StoreLauncher

class SettingsFragment : SettingsFragmentBase<SettingsFragmentBinding>(R.layout.settings_fragment) {

    val viewModel: SettingsViewModel by viewModels()
    /**
     * Assigned from outside this class; reading it before then throws
     * UninitializedPropertyAccessException, as every dialog and account path here does.
     */
    lateinit var authHelper: AuthHelper
    lateinit var adManager: AdManager
    /**
     * Registered as a property initializer because activity-result contracts must be registered
     * before the fragment reaches the CREATED state; its result callback does nothing.
     */
    val signInLauncher = registerForActivityResult(FirebaseAuthUIActivityResultContract()) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base call comes first, and binding, which belongs to the base class, is only read
        // after it.
        super.onCreateView(inflater, container, savedInstanceState)

        binding.toolbar
            .setNavigationOnClickListener { navigateBack() }
        binding.toolbar
            .setNavigationContentDescription(R.string.navigate_up_description)
        binding.settingsScroll.setShadowView(binding.shadow)
        // Gives layout binding expressions access to the view model so clicks in the layout can
        // emit the events collected in onViewCreated.
        binding.viewModel = viewModel
        return binding.root
    }

    private fun navigateBack() {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from About or Contact Us logs the screen view
        // again.
        viewModel.analytics.logScreenView("Settings", "SettingsFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with each new view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    SettingsViewModel.UiEvent.OpenNotice -> navigateToNotice()
                    is SettingsViewModel.UiEvent.OpenUrl -> UrlOpener.open(requireContext(), event.url)
                    SettingsViewModel.UiEvent.ContactUs -> navigateToContactUs()
                    SettingsViewModel.UiEvent.OpenAbout -> navigateToAbout()
                    SettingsViewModel.UiEvent.ShareApp -> shareWithFriend()
                    SettingsViewModel.UiEvent.RateApp -> StoreLauncher.open(requireContext(), null)
                    SettingsViewModel.UiEvent.OpenLicenses -> showOpenSourceLicense()
                    // Shares its destination with OpenAbout
                    SettingsViewModel.UiEvent.OpenAppInfo -> navigateToAbout()
                    SettingsViewModel.UiEvent.DeleteAccount -> showDeleteAccountDialog()
                    SettingsViewModel.UiEvent.SignOut -> showSignOutDialog()
                    SettingsViewModel.UiEvent.SignIn -> signIn()
                }
            }
        }
        // Loads a banner into the container each time a view is created.
        AdManager.loadBanner(adManager, activity, binding.bannerContainer)
    }

    private fun navigateToNotice() {
        ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(this),
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_notice_fragment)
        )
    }

    private fun showDeleteAccountDialog() {
        val message = getString(R.string.delete_account_dialog_message)
        val user = authHelper.getCurrentUser()
        val fullMessage = if (user != null && !TextUtils.isEmpty(user.email)) {
            "${user.email}\n\n$message"
        } else {
            message
        }
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.delete_account_dialog_title)
        builder.setMessage(fullMessage)
        // Confirming starts deleteAccount; the null negative listener only dismisses the dialog.
        builder.setPositiveButton(R.string.delete_account) { _, _ -> deleteAccount() }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    private fun showSignOutDialog() {
        val message = getString(R.string.sign_out_dialog_message)
        val user = authHelper.getCurrentUser()
        // Same email prefix rule as the delete dialog.
        val fullMessage = if (user != null && !TextUtils.isEmpty(user.email)) {
            "${user.email}\n\n$message"
        } else {
            message
        }
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.sign_out_dialog_title)
        builder.setMessage(fullMessage)
        // A NavigateHomeHandler built from this fragment and its activity serves as the
        // two-Boolean result callback of signOut.
        builder.setPositiveButton(R.string.sign_out) { _, _ -> authHelper.signOut(requireActivity(), NavigateHomeHandler(this, requireActivity()) as (Boolean, Boolean) -> Unit) }
        builder.setNegativeButton(R.string.cancel, null)
        builder.show()
    }

    private fun showOpenSourceLicense() {
        startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
        // The title is set through a static call after startActivity; the new activity is created
        // only after this method returns.
        OssLicensesMenuActivity.setActivityTitle(getString(
            R.string.settings_open_source_licences
        ))
    }

    private fun shareWithFriend() {
        val context = requireContext()
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_SUBJECT,
                "'${context.getString(R.string.app_name)}' ${context.getString(R.string.settings_share_title)}")
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.app")
        }.also { shareIntent ->
            val shareTitle = getString(R.string.settings_share_to_friend)
            // Wrapping in a chooser shows the app picker on every share.
            startActivity(Intent.createChooser(shareIntent, shareTitle))
        }
    }

    private fun signIn() {
        // The backup has to exist before sign-in starts, so that a later success can restore it
        // and a failure can clear it.
        viewModel.backupDataForSignIn()
        authHelper.startGoogleSignIn(this) { handleSignInFailed() }
    }

    private fun handleSignInFailed() {
        handleAccountError()
        viewModel.clearBackupDataForSignIn()
    }

    private fun handleDeleteAccountFailed() {
        handleAccountError()
    }

    /**
     * Shared by the sign-in failure, re-authentication failure and generic deletion error paths;
     * it hides the loading state first, so the spinner from showLoading does not stay up.
     */
    fun handleAccountError() {
        viewModel.hideLoading()
        val message = getString(R.string.error_account)
        showToast(message)
    }

    private fun navigateToAbout() {
        ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(this),
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_about_fragment)
        )
    }

    private fun navigateToContactUs() {
        ContextCompatHelper.navigateByAction(NavHostFragment.findNavController(this),
            ActionOnlyNavDirections(R.id.action_settings_fragment_to_contact_us_fragment)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("SettingsFragment onActivityResult()")
        // Only successful results that carry data are handled; any other request code or result
        // passes through with no action.
        if (requestCode == REQUEST_CODE_SIGN_IN && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.showLoading()
            authHelper.signInWithIntent(data) { result ->
                when (result) {
                    true -> {
                        viewModel.hideLoading()
                        val user = authHelper.getCurrentUser()
                        when {
                            // If sign-in reports success but no user is found, loading is hidden
                            // and nothing else happens.
                            user != null -> {
                                viewModel.updateUser(user)
                                showToast(
                                    getString(
                                        R.string.sign_in_with_account_message,
                                        user.email
                                    )
                                )
                                // Restores after updateUser, so the restored data belongs to the
                                // newly signed-in user.
                                viewModel.restoreDataAfterSignIn()
                            }
                        }
                    }
                    false -> {
                        handleSignInFailed()
                    }
                }
            }
        }
        if (requestCode == REQUEST_CODE_REAUTHENTICATE && resultCode == Activity.RESULT_OK && data != null) {
            // On success the deletion is retried from the start, and that retry can again end in
            // any of the three deletion outcomes.
            authHelper.reAuthenticate(data) { result ->
                when (result) {
                    true -> {
                        deleteAccount()
                    }
                    false -> {
                        handleDeleteAccountFailed()
                    }
                }
            }
        }
    }

    fun deleteAccount() {
        // A detached fragment returns here before loading is shown.
        val activity = activity ?: return
        viewModel.showLoading()

        // Success is checked before needsToReAuthenticate, so it wins if both are true; if both
        // are false, the generic account error is shown.
        authHelper.deleteAccount(this, activity) { success, needsToReAuthenticate ->
            when {
                success -> {
                    viewModel.deleteAccountAndBackupData()
                    // Reopen the main screen once the account is gone
                    val intent = Intent(this@SettingsFragment.activity, MainActivity::class.java)
                    // CLEAR_TOP removes activities above an existing MainActivity in the task, and
                    // the current activity is then finished, so the user cannot go back into the
                    // deleted account's settings.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    activity.startActivity(intent)
                    activity.finish()
                }
                needsToReAuthenticate -> {
                    viewModel.hideLoading()
                    // This only tells the user to sign in again; the deletion resumes only after a
                    // REQUEST_CODE_REAUTHENTICATE result arrives.
                    val message = getString(R.string.error_sign_in_again_to_delete_account)
                    showToast(message)
                }
                else -> handleAccountError()
            }
        }
    }

    private fun showErrorMessage(message: String) {
        showToast(message)
    }

    companion object {
        /**
         * Compared in onActivityResult: 101 finishes a sign-in and 102 finishes a
         * re-authentication followed by a retried deletion.
         */
        private const val REQUEST_CODE_SIGN_IN: Int = 101
        private const val REQUEST_CODE_REAUTHENTICATE: Int = 102
    }
}
