/*
 * Hosts the app's fragment container behind the AndroidX splash screen and keeps that splash up
 * until the view model reports both of its flags as true. It then collects the view model's UI
 * events for as long as the activity is created. A no-update event shows a notice snackbar that
 * links into Settings. An update event shows either a blocking update dialog or an optional one,
 * depending on the required minimum version code.
 */
package com.mivivia.cosmetics.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.mivivia.cosmetics.R
import com.mivivia.cosmetics.ui.settings.SettingsActivity
import app.ui.main.MainActivityBase
import app.ui.main.UpdateDialogFragment
import app.databinding.FragmentContainerBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class MainActivity : MainActivityBase<FragmentContainerBinding>() {
    private val viewModel by viewModels<MainViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate so that it replaces the
        // starting window.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        val content: View = findViewById(android.R.id.content)
        // Hold the first frame until both view model flags are set
        content.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning false skips this frame, so the splash stays up. Once both flags are
                // true the listener removes itself, so later frames are not checked.
                return if (!(viewModel.isSignInPending && viewModel.isStartupDone)) false
                else {
                    content.viewTreeObserver.removeOnPreDrawListener(this)
                    true
                }
            }
        })

        lifecycleScope.launchWhenCreated {
            launch {
                viewModel.uiState.collect { event ->
                    when (event) {
                        MainViewModel.UiEvent.NoUpdate -> {
                            val rootView = findViewById<View>(android.R.id.content)
                            // The duration is a custom length of 6000 ms rather than one of the
                            // Snackbar LENGTH constants.
                            Snackbar.make(
                                rootView, rootView.resources.getText(
                                    R.string.new_notice_message
                                ), TimeUnit.SECONDS.toMillis(6).toInt()
                            ).apply {
                                setAction(R.string.view) {
                                    navMainHome()
                                }
                                setActionTextColor(this@MainActivity.getColor(R.color.colorPrimary))
                            }.show()
                        }

                        is MainViewModel.UiEvent.ShowUpdate -> {
                            // A required version above this build forces the update
                            if ((event.appVersion.minimumVersionCode
                                    ?: Int.MIN_VALUE) > 10205
                            ) UpdateDialogFragment().apply {
                                // With isCancelable false, neither back nor an outside touch
                                // dismisses the forced dialog.
                                isCancelable = false
                            }
                                .show(supportFragmentManager, "forceUpdate")
                            else {
                                // This branch is taken when minimumVersionCode is null, because it
                                // then becomes Int.MIN_VALUE, or when it is at most 10205. For
                                // example, 10205 gives the optional dialog and 10206 gives the
                                // forced one.
                                MaterialAlertDialogBuilder(this@MainActivity).apply {
                                    setMessage(R.string.update_dialog_message)
                                    setPositiveButton(R.string.update) { _, _ ->
                                        lifecycleScope.launch {
                                            // The update runs in a coroutine tied to the
                                            // activity's lifecycle.
                                            viewModel.doUpdate()
                                        }
                                    }
                                    // A null listener makes the button just close the dialog.
                                    setNegativeButton(R.string.later, null)
                                    show()
                                }
                                // The refresh starts right after the dialog is shown, without
                                // waiting for the user's choice. Only this optional branch
                                // triggers it.
                                viewModel.refreshData()
                            }
                        }
                    }
                }
            }
        }
    }

    // The new-notice snackbar's action: Settings opens straight on the notices.
    private fun navMainHome() {
        startActivity(Intent(this, SettingsActivity::class.java).putExtra("destination", "NoticesFragment"))
    }
}
