/*
 * Runs the clear-backup use case, then logs its event, so nothing is logged if clearing throws.
 */
package app.settings.ui

import com.mivivia.cosmetics.ui.settings.SettingsViewModel

class ClearBackupDataForSignInTask(
    private val viewModel: SettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.clearBackupDataForSignInUseCase()
        viewModel.analytics.logEvent("clear_data_for_sign_in", null)
    }
}
