/*
 * Sets the same null-filled profile that sign-out sets, then logs the deletion only if that call
 * returned normally.
 */
package app.settings.ui

import app.model.UserProfile
import com.mivivia.cosmetics.ui.settings.SettingsViewModel

class DeleteAccountTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.setUserUseCase(UserProfile(null, null, null, true))
        viewModel.analytics.logEvent("delete_account", null)
    }

}
